/*
 * A Jackson String deserializer that passes the token's text to sanitizeHtmlIn, so that stored
 * quotes can later be restored by sanitizeHtmlOut.
 */
package xyz.fenletia.signature.utils.xss;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Strips all tags like XssSanitizeDeserializer, then encodes ' and " as &apos; and &quot;.
 */
public class XssSanitizeDeserializerEncode extends JsonDeserializer<String> {

    @Override
    public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // XssSanitizerTest shows that sanitizeHtmlIn returns null for null input, so a missing
        // text stays null.
        return XssSanitizer.sanitizeHtmlIn(p.getValueAsString());
    }
}
