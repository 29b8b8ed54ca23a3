/*
 * Checks which requests XssFilter passes down the chain wrapped in an XssRequestWrapper and which
 * it passes through as the same object.
 */
package xyz.fenletia.signature.config;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletRequestWrapper;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import xyz.fenletia.signature.utils.xss.XssRequestWrapper;

class XssFilterTest {

    private final XssProperties props = new XssProperties();

    /**
     * Runs a fresh filter over the shared props and returns whatever request reached the mock
     * chain.
     */
    private ServletRequest passed(ServletRequest request) throws Exception {
        MockFilterChain chain = new MockFilterChain();
        new XssFilter(props).doFilter(request, new MockHttpServletResponse(), chain);
        return chain.getRequest();
    }

    @Test
    void wrapsOnlyIncludedHttpRequests() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/echo");
        assertInstanceOf(XssRequestWrapper.class, passed(request));

        // A ServletRequest that is not an HTTP request is forwarded unwrapped.
        ServletRequest plain = new ServletRequestWrapper(request);
        assertSame(plain, passed(plain));

        // The pattern " /ec* " is trimmed before matching, so it excludes /echo but not /other.
        // The blank and null entries cause no failure.
        props.getInput().setExcludePaths(Arrays.asList(" ", null, " /ec* "));
        assertSame(request, passed(request));
        MockHttpServletRequest other = new MockHttpServletRequest("GET", "/other");
        assertInstanceOf(XssRequestWrapper.class, passed(other));

        // Turning input off stops the wrapping even for a path that is not excluded.
        props.getInput().setEnabled(false);
        assertSame(other, passed(other));
    }
}
