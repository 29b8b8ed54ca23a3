/*
 * Checks that SignatureGenerator signs with whatever algorithm the shared SignatureProperties
 * holds at the moment of the call.
 */
package xyz.fenletia.signature.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import xyz.fenletia.signature.config.SignatureProperties;

class SignatureGeneratorTest {

    private final SignatureProperties properties = new SignatureProperties();
    private final SignatureGenerator generator = new SignatureGenerator(properties);

    @Test
    void signsWithTheConfiguredAlgorithm() {
        // RFC 4231 test case 2 and RFC 2202 test case 2
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
                generator.generate("what do ya want for nothing?", "Jefe"));
        // The generator was built before this change and still follows it, so it reads the
        // algorithm on each call rather than at construction.
        properties.setAlgorithm("HmacSHA1");
        assertEquals("effcdf6ae5eb2fa2d27416d5f184df9c259a7c79",
                generator.generate("what do ya want for nothing?", "Jefe"));
        // An algorithm name that the JDK does not provide surfaces as an IllegalArgumentException.
        properties.setAlgorithm("HmacNone");
        assertThrows(IllegalArgumentException.class, () -> generator.generate("text", "key"));
    }
}
