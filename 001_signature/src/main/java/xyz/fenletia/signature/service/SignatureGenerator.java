/*
 * Computes an HMAC of plain text with a key supplied by the caller. The algorithm is read from
 * SignatureProperties on every call and handed to HmacUtils.
 */
package xyz.fenletia.signature.service;

import xyz.fenletia.signature.config.SignatureProperties;
import xyz.fenletia.signature.utils.HmacUtils;

public class SignatureGenerator {

    private final SignatureProperties properties;

    public SignatureGenerator(SignatureProperties properties) {
        this.properties = properties;
    }

    public String generate(String plainText, String secretKey) {
        return HmacUtils.generateHmac(
                plainText,
                secretKey,
                properties.getAlgorithm()
        );
    }
}
