/*
 * Encrypts with EciesHkdfEncrypter and opens the result with a separate decryption written by hand
 * on the JCA, so each test pins both the ciphertext layout and the key derivation. A ciphertext
 * starts with the ephemeral public point in uncompressed form, 65 bytes for secp256r1, followed by
 * the output of the chosen DEM. demKey rederives the DEM key by ECDH between the recipient's
 * private key and that point, then runs HKDF with the fixed salt and info. Each test then splits
 * the rest of the ciphertext the way its DEM lays it out.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.subtle.AesSiv;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class EciesHkdfEncrypterTest {
    /**
     * The salt and info go both to the encrypter and to demKey, so both derivations see the same
     * values.
     */
    private static final byte[] SALT = {1, 2, 3};
    private static final byte[] INFO = "context".getBytes(StandardCharsets.UTF_8);
    private static final byte[] PLAINTEXT = "hello stream".getBytes(StandardCharsets.UTF_8);

    private static KeyPair recipient() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        // secp256r1 fixes each coordinate at 32 bytes, which the 65-byte header offsets below rely
        // on.
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    /** The matching decryption's first half: ECDH with the ephemeral point, then HKDF-SHA256. */
    private static byte[] demKey(KeyPair recipient, byte[] ciphertext, int size) throws Exception {
        ECParameterSpec params = ((ECPublicKey) recipient.getPublic()).getParams();
        // Bytes 1 to 32 are the X coordinate and bytes 33 to 64 the Y coordinate, each read as an
        // unsigned big-endian number.
        ECPoint point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(ciphertext, 1, 33)), new BigInteger(1, Arrays.copyOfRange(ciphertext, 33, 65)));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(recipient.getPrivate());
        agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, params)), true);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(SALT, "HmacSHA256"));
        // The HKDF extract step keys HMAC with the salt and takes as input the encoded ephemeral
        // point followed by the shared secret.
        byte[] prk = mac.doFinal(ByteArrays.concat(Arrays.copyOf(ciphertext, 65), agreement.generateSecret()));
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        byte[] okm = new byte[0];
        byte[] block = new byte[0];
        // In the expand step each block is the HMAC of the previous block, the info and a one-byte
        // counter starting at 1. For 48 bytes, two 32-byte blocks are made and the result is cut
        // to 48.
        for (int counter = 1; okm.length < size; counter++) {
            mac.update(block);
            mac.update(INFO);
            mac.update((byte) counter);
            block = mac.doFinal();
            okm = ByteArrays.concat(okm, block);
        }
        return Arrays.copyOf(okm, size);
    }

    @Test
    public void aesGcmCiphertextOpensWithTheMatchingDecryption() throws Exception {
        KeyPair recipient = recipient();
        EciesHkdfEncrypter encrypter = new EciesHkdfEncrypter((ECPublicKey) recipient.getPublic(), SALT, "HmacSHA256", EcUtil.UNCOMPRESSED, DemParams.aesGcm(16));
        byte[] ciphertext = encrypter.encrypt(PLAINTEXT, INFO);

        // Byte 0 is the SEC1 prefix 4, which marks an uncompressed point.
        assertEquals(4, ciphertext[0]);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // A 12-byte nonce follows the 65-byte point at offset 65, and the cipher checks the
        // 128-bit tag itself.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(demKey(recipient, ciphertext, 16), "AES"), new GCMParameterSpec(128, ciphertext, 65, 12));
        // The GCM body starts at 77, that is 65 plus the 12-byte nonce, and runs to the end
        // including the tag.
        assertArrayEquals(PLAINTEXT, cipher.doFinal(ciphertext, 77, ciphertext.length - 77));
    }

    @Test
    public void aesCtrHmacCiphertextOpensAndItsTagChecks() throws Exception {
        KeyPair recipient = recipient();
        DemParams dem = DemParams.aesCtrHmac(16, 32, new CombinedKeyFormat(CipherKey.template(16), MacKey.template("HmacSHA256", 16), 0));
        byte[] ciphertext = new EciesHkdfEncrypter((ECPublicKey) recipient.getPublic(), SALT, "HmacSHA256", EcUtil.UNCOMPRESSED, dem).encrypt(PLAINTEXT, INFO);

        // The 48-byte DEM key splits into a 16-byte AES key followed by a 32-byte HMAC key.
        byte[] key = demKey(recipient, ciphertext, 48);
        // The body between the point and the 16-byte tag is the 16-byte IV followed by the CTR
        // ciphertext.
        byte[] body = Arrays.copyOfRange(ciphertext, 65, ciphertext.length - 16);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(Arrays.copyOfRange(key, 16, 48), "HmacSHA256"));
        mac.update(body);
        // The MAC covers the body and then the length of the associated data in bits as an 8-byte
        // big-endian number, 0 here since there is none.
        mac.update(ByteBuffer.allocate(8).putLong(0).array());
        // The tag is the HMAC output cut to 16 bytes.
        assertArrayEquals(Arrays.copyOf(mac.doFinal(), 16), Arrays.copyOfRange(ciphertext, ciphertext.length - 16, ciphertext.length));
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"), new IvParameterSpec(body, 0, 16));
        assertArrayEquals(PLAINTEXT, cipher.doFinal(body, 16, body.length - 16));
    }

    @Test
    public void aesSivCiphertextOpensWithTheSameDemKey() throws Exception {
        KeyPair recipient = recipient();
        byte[] ciphertext = new EciesHkdfEncrypter((ECPublicKey) recipient.getPublic(), SALT, "HmacSHA256", EcUtil.UNCOMPRESSED, DemParams.aesSiv(64)).encrypt(PLAINTEXT, INFO);

        // The DEM key is 64 bytes for AES-SIV, and deterministic decryption with empty associated
        // data must give back the plaintext.
        AesSiv siv = new AesSiv(demKey(recipient, ciphertext, 64));
        assertArrayEquals(PLAINTEXT, siv.decryptDeterministically(Arrays.copyOfRange(ciphertext, 65, ciphertext.length), new byte[0]));
    }

    @Test
    public void pointOffTheCurveIsRejected() throws Exception {
        ECPublicKey key = (ECPublicKey) recipient().getPublic();
        // Adding one to Y moves the point off the curve while X stays the same.
        ECPoint moved = new ECPoint(key.getW().getAffineX(), key.getW().getAffineY().add(BigInteger.ONE));
        ECPublicKey offCurve = new ECPublicKey() {
            @Override public ECPoint getW() { return moved; }
            @Override public ECParameterSpec getParams() { return key.getParams(); }
            @Override public String getAlgorithm() { return "EC"; }
            @Override public String getFormat() { return null; }
            @Override public byte[] getEncoded() { return null; }
        };
        // The constructor checks the recipient point and throws instead of accepting a key that is
        // not on the curve.
        assertThrows(GeneralSecurityException.class, () -> new EciesHkdfEncrypter(offCurve, SALT, "HmacSHA256", EcUtil.UNCOMPRESSED, DemParams.aesGcm(16)));
    }
}
