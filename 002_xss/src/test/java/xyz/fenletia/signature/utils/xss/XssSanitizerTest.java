/*
 * Pins down the three XssSanitizer steps: stripHtml, the encoding step sanitizeHtmlIn and its
 * inverse sanitizeHtmlOut.
 */
package xyz.fenletia.signature.utils.xss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class XssSanitizerTest {

    @Test
    void stripsTagsAndEncodesQuotes() {
        // A script element loses its content as well as its tags, while plain apostrophes survive
        // stripHtml.
        assertEquals("hi it's", XssSanitizer.stripHtml("<b>hi</b><script>x</script> it's"));
        assertEquals("it&apos;s &quot;ok&quot;", XssSanitizer.sanitizeHtmlIn("<i>it's</i> \"ok\""));
        // sanitizeHtmlOut also strips tags as it turns the two entities back into quotes.
        assertEquals("it's \"ok\"", XssSanitizer.sanitizeHtmlOut("<i>it&apos;s</i> &quot;ok&quot;"));
        assertNull(XssSanitizer.sanitizeHtmlIn(null));
        assertNull(XssSanitizer.sanitizeHtmlOut(null));
    }
}
