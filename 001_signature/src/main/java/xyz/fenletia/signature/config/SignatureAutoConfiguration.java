/*
 * Publishes the signing beans and, by default, a servlet filter registration for XSS request
 * wrapping. The generator receives SignatureProperties bound from configuration.
 */
package xyz.fenletia.signature.config;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;

import xyz.fenletia.signature.service.SignatureGenerator;
import xyz.fenletia.signature.utils.RsaUtils;

@Configuration
@EnableConfigurationProperties({SignatureProperties.class, XssProperties.class})
public class SignatureAutoConfiguration {

    @Bean
    public SignatureGenerator signatureGenerator(SignatureProperties properties) {
        return new SignatureGenerator(properties);
    }

    @Bean
    public RsaUtils rsaUtils() {
        return new RsaUtils();
    }

    @Bean
    @ConditionalOnProperty(prefix = "xss", name = "enabled", havingValue = "true", matchIfMissing = true)
    public FilterRegistrationBean<?> xssFilterRegistration(XssProperties xssProperties) {
        XssFilter filter = new XssFilter(xssProperties);
        FilterRegistrationBean<XssFilter> reg = new FilterRegistrationBean<>();
        reg.setFilter(filter);
        // The registration's own order places this filter ahead of other registered filters.
        reg.setOrder(Ordered.HIGHEST_PRECEDENCE);
        // Every path is matched here. Exclusions are applied inside XssFilter.
        reg.addUrlPatterns("/*");
        return reg;
    }
}
