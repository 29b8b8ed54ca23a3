/*
 * Only getParameter and getParameterValues are overridden. getParameterMap, the headers and the
 * body are read from the wrapped request unchanged.
 */
package xyz.fenletia.signature.utils.xss;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

/**
 * Request parameters come back with all HTML tags removed.
 */
public class XssRequestWrapper extends HttpServletRequestWrapper {

    public XssRequestWrapper(HttpServletRequest request) {
        super(request);
    }

    @Override
    public String getParameter(String name) {
        return XssSanitizer.stripHtml(super.getParameter(name));
    }

    @Override
    public String[] getParameterValues(String name) {
        String[] values = super.getParameterValues(name);
        // A missing parameter stays null rather than becoming an empty array.
        if (values == null) {
            return null;
        }
        // Values go into a new array, so the wrapped request's own array is never altered.
        String[] cleaned = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            cleaned[i] = XssSanitizer.stripHtml(values[i]);
        }
        return cleaned;
    }
}
