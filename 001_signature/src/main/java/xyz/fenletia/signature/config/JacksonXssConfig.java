/*
 * Builds a Jackson module that registers a String serializer and a String deserializer chosen from
 * XssProperties. Output and input are decided separately, and both are gated by the global enabled
 * flag. The encode flag then picks which class is registered on each side.
 */
package xyz.fenletia.signature.config;

import com.fasterxml.jackson.databind.module.SimpleModule;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import xyz.fenletia.signature.utils.xss.XssSanitizeDeserializer;
import xyz.fenletia.signature.utils.xss.XssSanitizeDeserializerEncode;
import xyz.fenletia.signature.utils.xss.XssSanitizeSerializer;
import xyz.fenletia.signature.utils.xss.XssSanitizeSerializerDecode;

@Configuration
@EnableConfigurationProperties(XssProperties.class)
public class JacksonXssConfig {

    private final XssProperties props;

    public JacksonXssConfig(XssProperties props) {
        this.props = props;
    }

    @Bean
    public SimpleModule xssSanitizerModule() {
        SimpleModule module = new SimpleModule();
        if (props.isEnabled()) {
            if (props.getOutput().isEnabled()) {
                // For example, with enabled, output and encode all true,
                // XssSanitizeSerializerDecode is registered. With encode false,
                // XssSanitizeSerializer is registered instead.
                if (props.getEncode().isEnabled()) {
                    module.addSerializer(String.class, new XssSanitizeSerializerDecode());
                } else {
                    module.addSerializer(String.class, new XssSanitizeSerializer());
                }
            }
        }
        if (props.isEnabled()) {
            if (props.getInput().isEnabled()) {
                if (props.getEncode().isEnabled()) {
                    module.addDeserializer(String.class, new XssSanitizeDeserializerEncode());
                } else {
                    module.addDeserializer(String.class, new XssSanitizeDeserializer());
                }
            }
        }
        // If the global flag is off, or both sides are off, the module comes back with no String
        // handlers. It is still published as a bean.
        return module;
    }
}
