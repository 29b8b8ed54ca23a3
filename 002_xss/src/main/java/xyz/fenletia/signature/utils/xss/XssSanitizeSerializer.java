/*
 * Jackson serializer that writes each String value as JSON text after XssSanitizer.stripHtml has
 * removed all HTML tags from it.
 */
package xyz.fenletia.signature.utils.xss;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class XssSanitizeSerializer extends JsonSerializer<String> {

    @Override
    public void serialize(String value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeString(XssSanitizer.stripHtml(value));
    }
}
