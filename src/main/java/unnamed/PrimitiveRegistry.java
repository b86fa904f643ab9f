/*
 * getPrimitive picks a primitive by both the requested class and the key type, reads the key bytes
 * once, and returns a lambda or method reference that encrypts with them; any unmatched pair
 * throws GeneralSecurityException. Each AEAD call makes a new Cipher and draws a new random IV
 * from one shared SecureRandom.
 */
package unnamed;

import com.google.crypto.tink.subtle.AesSiv;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes the primitive of a key. AES-GCM keys give an AEAD writing iv(12) | ciphertext | tag(16);
 * AES-CTR-HMAC keys give an AEAD writing iv | ciphertext | tag, the tag over
 * associatedData | iv | ciphertext | bit length of associatedData (8 bytes); AES-SIV keys give a
 * deterministic AEAD. No other key type is registered.
 */
public final class PrimitiveRegistry {
    private static final SecureRandom RANDOM = new SecureRandom();

    private PrimitiveRegistry() {
    }

    public static Object getPrimitive(String keyType, ProtoMessage key, Class<?> primitiveClass) throws GeneralSecurityException {
        if (primitiveClass == AeadPrimitive.class && AeadKeyTypes.SINGLE.equals(keyType)) {
            byte[] keyBytes = ((SingleAeadKey) key).keyValue.toByteArray();
            return (AeadPrimitive) (plaintext, associatedData) -> {
                // A fresh 12-byte IV on every call, since GCM must not reuse an IV with the same
                // key.
                byte[] iv = random(12);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // 128 means a 16-byte tag, which doFinal appends to the ciphertext.
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(128, iv));
                // Associated data must be given before doFinal; it is authenticated but not
                // written out.
                cipher.updateAAD(associatedData);
                return ByteArrays.concat(iv, cipher.doFinal(plaintext));
            };
        }
        if (primitiveClass == AeadPrimitive.class && AeadKeyTypes.COMBINED.equals(keyType)) {
            CombinedAeadKey combined = (CombinedAeadKey) key;
            byte[] cipherKey = combined.cipherKey.keyValue.toByteArray();
            int ivSize = combined.cipherKey.ivSize;
            MacKey macKey = combined.macKey;
            return (AeadPrimitive) (plaintext, associatedData) -> {
                // The random ivSize bytes are padded with zeros to the 16-byte block CTR needs;
                // e.g. ivSize 12 gives 12 random bytes then 4 zero counter bytes.
                byte[] iv = Arrays.copyOf(random(ivSize), 16);
                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cipherKey, "AES"), new IvParameterSpec(iv));
                // Only the ivSize random bytes are written in front of the ciphertext, not the
                // zero padding.
                byte[] ivAndCiphertext = ByteArrays.concat(Arrays.copyOf(iv, ivSize), cipher.doFinal(plaintext));
                Mac mac = Mac.getInstance(macKey.algorithm);
                mac.init(new SecretKeySpec(macKey.keyValue.toByteArray(), macKey.algorithm));
                mac.update(associatedData);
                mac.update(ivAndCiphertext);
                // The bit length as 8 big-endian bytes; e.g. 10 bytes of associated data gives 80.
                mac.update(ByteBuffer.allocate(8).putLong(8L * associatedData.length).array());
                // The MAC output is cut to tagSize; e.g. a 32-byte MAC with tagSize 16 keeps its
                // first 16 bytes.
                return ByteArrays.concat(ivAndCiphertext, Arrays.copyOf(mac.doFinal(), macKey.tagSize));
            };
        }
        if (primitiveClass == DaeadPrimitive.class && DaeadKeyTypes.SINGLE.equals(keyType)) {
            // The AesSiv object is built once here, so each call reuses it; equal inputs give
            // equal outputs.
            return (DaeadPrimitive) new AesSiv(((SingleDaeadKey) key).keyValue.toByteArray())::encryptDeterministically;
        }
        throw new GeneralSecurityException("No primitive " + primitiveClass.getSimpleName() + " for key type " + keyType);
    }

    private static byte[] random(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
