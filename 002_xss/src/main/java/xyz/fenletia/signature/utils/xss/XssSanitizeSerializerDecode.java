package xyz.fenletia.signature.utils.xss;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Strips all tags like XssSanitizeSerializer, then turns &apos; and &quot; back into literal
 * quotes.
 */
public class XssSanitizeSerializerDecode extends JsonSerializer<String> {

    @Override
    public void serialize(String value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeString(XssSanitizer.sanitizeHtmlOut(value));
    }
}
