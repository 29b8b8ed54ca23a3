package xyz.fenletia.signature.utils;

/**
 * Registered as the rsaUtils bean by SignatureAutoConfiguration; no caller uses a member yet.
 */
public class RsaUtils {
}
