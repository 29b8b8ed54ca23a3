/*
 * Static helpers that remove HTML markup from text with jsoup and an empty safelist, then
 * optionally convert single and double quotes to or from the &apos; and &quot; entities.
 */
package xyz.fenletia.signature.utils.xss;

import org.jsoup.Jsoup;
import org.jsoup.safety.Safelist;

public class XssSanitizer {

    public XssSanitizer() {
        throw new IllegalStateException("Utility class");
    }

    public static String stripHtml(final String value) {
        if(value == null) {
            return null;
        }
        return Jsoup.clean(value, Safelist.none());
    }

    // decode
    public static String sanitizeHtmlOut(final String value) {
        final String result = stripHtml(value);
        // This check matters because decodeHTML and encodeHTML call replace on their argument
        // without checking for null.
        if(result == null) {
            return null;
        }
        return decodeHTML(result);
    }

    // encode
    public static String sanitizeHtmlIn(final String value) {
        final String result = stripHtml(value);
        if(result == null) {
            return null;
        }
        return encodeHTML(result);
    }

    public static String encodeHTML(final String value) {
        // For example, it's "x" becomes it&apos;s &quot;x&quot;, which decodeHTML turns back.
        return value.replace("'", "&apos;").replace("\"", "&quot;");
    }

    public static String decodeHTML(final String value) {
        return value.replace("&apos;", "'").replace("&quot;", "\"");
    }

}
