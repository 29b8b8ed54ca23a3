/*
 * A Jackson String deserializer that hands the current token's text to XssSanitizer.stripHtml.
 */
package xyz.fenletia.signature.utils.xss;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Every string read with this deserializer has all HTML tags removed.
 */
public class XssSanitizeDeserializer extends JsonDeserializer<String> {

    @Override
    public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // getValueAsString yields the text of the current scalar token, so a number read into a
        // String field is sanitized as text too.
        return XssSanitizer.stripHtml(p.getValueAsString());
    }
}
