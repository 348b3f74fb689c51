/*
 * Encrypts a UTF-8 string in one pass: decode the key, build the public key and cipher, encrypt,
 * then Base64-encode the result without line breaks.
 */
package cn.melsavio.libraries.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with the server's public key: X.509 key in Base64, RSA/ECB/PKCS1Padding,
 * Base64 ciphertext.
 */
public class RsaUtils {

    /**
     * @return the Base64 ciphertext, or "" when the key is missing or unusable
     */
    public static String encrypt(String data, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // A single doFinal call means the input must fit one RSA block, which with PKCS#1
            // padding is the key size in bytes minus 11, e.g. 117 bytes for a 1024-bit key. Longer
            // data makes doFinal throw, and the method then returns "".
            byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
