/*
 * decrypt decodes the Base64 text, decrypts it with a key derived from the given bytes and reads
 * the result as UTF-8; any failure comes out as IllegalArgumentException.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// The token format of the player intent: Base64 of AES (ECB, PKCS5) text, keyed by the first 16 bytes of SHA-256 of the key.
public final class TextCipher {
    public static String decrypt(String base64Text, byte[] key) {
        try {
            byte[] aesKey = new byte[16];
            // The first 16 of SHA-256's 32 bytes give an AES-128 key whatever the length of the
            // input key.
            System.arraycopy(MessageDigest.getInstance("SHA-256").digest(key), 0, aesKey, 0, 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
            return new String(cipher.doFinal(Base64.decode(base64Text, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
