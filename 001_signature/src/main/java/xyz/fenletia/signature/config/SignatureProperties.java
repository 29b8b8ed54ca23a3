package xyz.fenletia.signature.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "fenletia.signature")
public class SignatureProperties {
    /**
     * This default applies when fenletia.signature.algorithm is not set. It is passed to HmacUtils
     * as the algorithm name.
     */
    private String algorithm = "HmacSHA256";

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }
}
