/*
 * Checks RsaUtils.encrypt against a freshly generated key pair: standard PKCS#1 RSA decryption of
 * its single-line Base64 gives back the UTF-8 text, and an empty key gives empty text.
 */
package cn.melsavio.libraries.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class RsaUtilsTest {

    @Test
    public void ciphertextDecryptsWithThePrivateKeyAndNoKeyGivesEmptyText() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // Under PKCS#1 v1.5 padding a 1024-bit key takes at most 128 - 11 = 117 plaintext bytes,
        // enough for this short UTF-8 text.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());

        String encrypted = RsaUtils.encrypt("密码 pw123", publicKey);

        // The basic Base64 decoder used below rejects line separators, so the ciphertext must come
        // out unwrapped.
        assertFalse(encrypted.contains("\n"));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("密码 pw123", new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8));
        assertEquals("", RsaUtils.encrypt("pw123", ""));
    }
}
