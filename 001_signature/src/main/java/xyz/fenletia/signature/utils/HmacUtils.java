/*
 * Computes a keyed hash of a text with a JDK Mac that is chosen by algorithm name, and renders the
 * digest bytes as hex.
 */
package xyz.fenletia.signature.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HexFormat;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtils {

    /**
     * Returns the HMAC of the UTF-8 text under the UTF-8 key as lowercase hex.
     */
    public static String generateHmac(String plainText, String secretKey, String algorithm) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            // The key spec takes the same algorithm name as the Mac. An unknown name or an
            // unusable key raises a GeneralSecurityException, which is rethrown below as
            // IllegalArgumentException. A null key or null text fails with an uncaught
            // NullPointerException instead.
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), algorithm));
            return HexFormat.of().formatHex(mac.doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
