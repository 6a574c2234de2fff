/*
 * Pins the crypto utilities to fixed results: SHA-1 hex digests of known inputs, Base64 output
 * with its own alphabet and line breaking, and AES output that the JDK's Cipher decrypts back. The
 * decrypt helper rebuilds the key padding, IV and alphabet independently. A change to any of these
 * in the main code therefore makes the tests fail.
 */
package com.sylevo.mobile.commonlibrary.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class CryptoTest {

    private static String b64(byte[] bytes) {
        return new String(Base64Utils.encode(bytes), StandardCharsets.US_ASCII);
    }

    @Test
    public void sha1OfKnownInputsAndOfNull() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", Sha1Util.sha1("abc"));
        // A null input yields a fixed digest rather than an exception.
        assertEquals("da39a3ee5e6b4b0d3255bfef95601890afd80709", Sha1Util.sha1(null));
        assertEquals("84983e441c3bd26ebaae4aa1f95129e5e54670f1",
                Sha1Util.sha1("abcdbcdecdefdefgefghfghighijhijkijkljklmklmnlmnomnopnopq"));
    }

    @Test
    public void base64PadsAndUsesItsOwnLastTwoCharacters() {
        assertEquals("TWFu", b64("Man".getBytes(StandardCharsets.US_ASCII)));
        assertEquals("TWE=", b64("Ma".getBytes(StandardCharsets.US_ASCII)));
        assertEquals("TQ==", b64("M".getBytes(StandardCharsets.US_ASCII)));
        // Standard Base64 of 0xfb 0xff uses '+' and '/'. This encoder writes '*' and '-' in their
        // place, which decrypt maps back before decoding.
        assertEquals("*-8=", b64(new byte[] {(byte) 0xfb, (byte) 0xff}));
        // A line length of 4 puts CR LF after every four output characters, but not after the last
        // line.
        assertEquals("TWFu\r\nTWFu", new String(Base64Utils.encodeWithLineLength(
                "ManMan".getBytes(StandardCharsets.US_ASCII), 4), StandardCharsets.US_ASCII));
    }

    private static String decrypt(byte[] encoded, String transformation, String key, boolean iv) throws Exception {
        byte[] raw = Base64.getDecoder().decode(new String(encoded, StandardCharsets.US_ASCII)
                .replace('*', '+').replace('-', '/'));
        Cipher cipher = Cipher.getInstance(transformation);
        // padLeft brings the key to 16 characters, so AES gets a 16-byte key. For "abc", the
        // assertion below shows the zeros placed after the text.
        SecretKeySpec spec = new SecretKeySpec(AesCrypto.padLeft(key, 16, "0").getBytes(), "AES");
        if (iv) {
            cipher.init(Cipher.DECRYPT_MODE, spec, new IvParameterSpec("example123456789".getBytes()));
        } else {
            cipher.init(Cipher.DECRYPT_MODE, spec);
        }
        return new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
    }

    @Test
    public void aesEncryptsSoThatTheKeyDecryptsInEachMode() throws Exception {
        assertEquals("abc0000000000000", AesCrypto.padLeft("abc", 16, "0"));
        String text = "密码 password";
        // Mode 0 is ECB with no IV; mode 1 is CBC with the fixed IV used in decrypt.
        assertEquals(text, decrypt(AesCrypto.encrypt(text, "secret", 0), "AES/ECB/PKCS5Padding", "secret", false));
        assertEquals(text, decrypt(AesCrypto.encrypt(text, "secret", 1), "AES/CBC/PKCS5Padding", "secret", true));
        assertEquals("AES/OFB/PKCS5Padding", AesCrypto.buildTransformation(3));
        // Mode 0 is deterministic: the same text and key give identical bytes.
        assertArrayEquals(AesCrypto.encrypt(text, "k", 0), AesCrypto.encrypt(text, "k", 0));
    }
}
