/*
 * Encrypts a message to a fixed recipient EC public key. encrypt creates an ephemeral key pair on
 * the recipient's curve and computes an ECDH shared secret. It then runs HKDF over the encoded
 * ephemeral key and the secret, with the caller's associated data as info. It builds a single
 * AEAD, combined or deterministic AEAD key of the configured type from the output, encrypts, and
 * prepends the ephemeral public key to the ciphertext.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts data using ECIES: an ephemeral ECDH key, HKDF, and a symmetric DEM.
 */
public final class EciesHkdfEncrypter implements HybridEncrypter {

    /**
     * Must be a DemParams at runtime, since encrypt casts it to read the key size, key type and
     * key formats.
     */
    public final DemHelper params;
    public final ValueHolder keyHandle;
    /**
     * A null or empty salt makes HKDF use a zero-filled key as long as the MAC output.
     */
    public final byte[] salt;
    public final String macAlgorithm;
    /**
     * Passed to EcUtil.encodePoint as the encoding argument for the ephemeral public key.
     */
    public final int keySize;
    /**
     * Used as the associated data for the symmetric encryption, because the caller's associated
     * data is consumed as HKDF info instead.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    public EciesHkdfEncrypter(ECPublicKey publicKey,
                              byte[] salt, String hmacAlgo, int keySize,
                              DemHelper demParams) throws GeneralSecurityException {
        // Check the point.
        ECPoint pubPoint = publicKey.getW();
        // Runs before any field is stored, so the key's point is checked against its curve before
        // any object exists.
        EcUtil.checkPointOnCurve(pubPoint, publicKey.getParams().getCurve());
        // Store the data.
        this.keyHandle = new ValueHolder(publicKey, 2);
        this.salt = salt;
        this.macAlgorithm = hmacAlgo;
        this.keySize = keySize;
        this.params = demParams;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Number of bytes HKDF must produce; it fixes the output length of the expand loop below.
        int demKeySize = ((DemParams) params).keySize;

        // Generate an ephemeral key pair on the recipient's curve and compute the shared secret.
        KeyPair ephemeralPair = EcUtil.generateKeyPair(((ECPublicKey) keyHandle.value).getParams());
        ECPublicKey ephemeralKey = (ECPublicKey) ephemeralPair.getPublic();
        byte[] encapSymmetricKey = EcUtil.computeSharedSecret((ECPrivateKey) ephemeralPair.getPrivate(),
                (ECPublicKey) keyHandle.value);
        byte[] ephemeralPublic = EcUtil.encodePoint(ephemeralKey.getParams().getCurve(), keySize, ephemeralKey.getW());
        // HKDF input keying material is the encoded ephemeral public key followed by the shared
        // secret.
        byte[] hkdfInput = ByteArrays.concat(new byte[][]{ephemeralPublic, encapSymmetricKey});

        // HKDF extract and expand, with the associated data as info.
        Mac mac = (Mac) JceFactories.MAC.getInstance(macAlgorithm);
        // HKDF can expand to at most 255 MAC blocks because the counter is one byte; with a
        // 32-byte MAC the limit is 8160 bytes.
        if (demKeySize > mac.getMacLength() * 255) {
            throw new GeneralSecurityException("size too large");
        }
        if (salt != null && salt.length != 0) {
            mac.init(new SecretKeySpec(salt, macAlgorithm));
        } else {
            mac.init(new SecretKeySpec(new byte[mac.getMacLength()], macAlgorithm));
        }
        // Extract step: the pseudorandom key is the MAC of the input keying material under the
        // salt.
        byte[] pseudoRandomKey = mac.doFinal(hkdfInput);
        byte[] derivedKey = new byte[demKeySize];
        mac.init(new SecretKeySpec(pseudoRandomKey, macAlgorithm));
        byte[] block = new byte[0];
        int counter = 1;
        int offset = 0;
        // Expand step: each block is the MAC of the previous block, the info and the counter. Full
        // blocks are copied while more bytes are needed, and the loop stops at the block that
        // reaches or passes demKeySize. With a 32-byte MAC and demKeySize 64, block 1 fills bytes
        // 0 to 31, and block 2 breaks out with offset 32.
        while (true) {
            mac.update(block);
            mac.update(associatedData);
            mac.update((byte) counter);
            block = mac.doFinal();
            int blockLength = block.length;
            int next = offset + blockLength;
            if (next >= demKeySize) {
                break;
            }
            System.arraycopy(block, 0, derivedKey, offset, blockLength);
            counter++;
            offset = next;
        }
        // Copies only the part of the last block still needed: 64 - 32 = 32 bytes in the example
        // above, or 16 bytes of the first block when demKeySize is 16.
        System.arraycopy(block, 0, derivedKey, offset, demKeySize - offset);

        ImmutableBytes ephemeralBytes = ImmutableBytes.copyFrom(ephemeralPublic);
        ImmutableBytes derivedBytes = ImmutableBytes.copyFrom(derivedKey);
        byte[] derivedData = derivedBytes.data;
        int length = derivedData.length;
        byte[] encryptionSymmetricKey = new byte[length];
        System.arraycopy(derivedData, 0, encryptionSymmetricKey, 0, length);
        DemParams demParams = (DemParams) params;
        // The derived key must be exactly the configured DEM key size before it is split or
        // wrapped.
        if (length != demParams.keySize) {
            throw new GeneralSecurityException("Symmetric key has incorrect length");
        }

        // Build the DEM key of the configured type and get its primitive.
        DemPrimitive demPrimitive;
        // A single AEAD key gets the whole derived key as its value, merged onto the configured
        // key format.
        if (demParams.keyType.equals(AeadKeyTypes.SINGLE)) {
            MessageBuilder builder = SingleAeadKey.newBuilder();
            builder.mergeFrom(demParams.singleKeyFormat);
            ByteSequence keyValue = ByteSequence.copyOf(encryptionSymmetricKey, 0, demParams.keySize);
            if (builder.needsCopy) {
                builder.copyInstance();
                builder.needsCopy = false;
            }
            SingleAeadKey.setKeyValue((SingleAeadKey) builder.instance, keyValue);
            SingleAeadKey singleKey = (SingleAeadKey) builder.build();
            demPrimitive = new DemPrimitive((AeadPrimitive) PrimitiveRegistry.getPrimitive(demParams.keyType, singleKey, AeadPrimitive.class));
        } else if (demParams.keyType.equals(AeadKeyTypes.COMBINED)) {
            // A combined key splits the derived bytes. With cipherKeySize 32 and keySize 64, bytes
            // 0 to 31 become the cipher key and bytes 32 to 63 become the MAC key.
            byte[] aesKeyBytes = Arrays.copyOfRange(encryptionSymmetricKey, 0, demParams.cipherKeySize);
            byte[] macKeyBytes = Arrays.copyOfRange(encryptionSymmetricKey, demParams.cipherKeySize, demParams.keySize);
            MessageBuilder aesBuilder = CipherKey.newBuilder();
            aesBuilder.mergeFrom(demParams.combinedKeyFormat.getCipherKeyFormat());
            ByteSequence aesValue = ByteSequence.copyOf(aesKeyBytes);
            if (aesBuilder.needsCopy) {
                aesBuilder.copyInstance();
                aesBuilder.needsCopy = false;
            }
            CipherKey.setKeyValue((CipherKey) aesBuilder.instance, aesValue);
            CipherKey aesKey = (CipherKey) aesBuilder.build();
            MessageBuilder hmacBuilder = MacKey.newBuilder();
            hmacBuilder.mergeFrom(demParams.combinedKeyFormat.getMacKeyFormat());
            ByteSequence macValue = ByteSequence.copyOf(macKeyBytes);
            if (hmacBuilder.needsCopy) {
                hmacBuilder.copyInstance();
                hmacBuilder.needsCopy = false;
            }
            MacKey.setKeyValue((MacKey) hmacBuilder.instance, macValue);
            MacKey hmacKey = (MacKey) hmacBuilder.build();
            MessageBuilder combinedBuilder = CombinedAeadKey.newBuilder();
            int version = demParams.combinedKeyFormat.getVersion();
            if (combinedBuilder.needsCopy) {
                combinedBuilder.copyInstance();
                combinedBuilder.needsCopy = false;
            }
            // The version is taken from the combined key format, and each set on the combined
            // builder rechecks needsCopy.
            CombinedAeadKey.setVersion((CombinedAeadKey) combinedBuilder.instance, version);
            if (combinedBuilder.needsCopy) {
                combinedBuilder.copyInstance();
                combinedBuilder.needsCopy = false;
            }
            CombinedAeadKey.setCipherKey((CombinedAeadKey) combinedBuilder.instance, aesKey);
            if (combinedBuilder.needsCopy) {
                combinedBuilder.copyInstance();
                combinedBuilder.needsCopy = false;
            }
            CombinedAeadKey.setMacKey((CombinedAeadKey) combinedBuilder.instance, hmacKey);
            CombinedAeadKey combinedKey = (CombinedAeadKey) combinedBuilder.build();
            demPrimitive = new DemPrimitive((AeadPrimitive) PrimitiveRegistry.getPrimitive(demParams.keyType, combinedKey, AeadPrimitive.class));
        } else {
            // Any key type other than the three handled here throws.
            if (!demParams.keyType.equals(DaeadKeyTypes.SINGLE)) {
                throw new GeneralSecurityException("unknown DEM key type");
            }
            MessageBuilder builder = SingleDaeadKey.newBuilder();
            builder.mergeFrom(demParams.daeadKeyFormat);
            ByteSequence keyValue = ByteSequence.copyOf(encryptionSymmetricKey, 0, demParams.keySize);
            if (builder.needsCopy) {
                builder.copyInstance();
                builder.needsCopy = false;
            }
            SingleDaeadKey.setKeyValue((SingleDaeadKey) builder.instance, keyValue);
            SingleDaeadKey daeadKey = (SingleDaeadKey) builder.build();
            demPrimitive = new DemPrimitive((DaeadPrimitive) PrimitiveRegistry.getPrimitive(demParams.keyType, daeadKey, DaeadPrimitive.class));
        }

        // Return the ephemeral public key followed by the ciphertext.
        AeadPrimitive aead = (AeadPrimitive) demPrimitive.aead;
        byte[] ciphertext;
        // DemPrimitive is used in one of two ways: a non-null aead selects randomized AEAD, and
        // otherwise the deterministic primitive is used.
        if (aead != null) {
            ciphertext = aead.encrypt(plaintext, EMPTY_BYTES);
        } else {
            ciphertext = ((DaeadPrimitive) demPrimitive.daead).encryptDeterministically(plaintext, EMPTY_BYTES);
        }
        byte[] ephemeralData = ephemeralBytes.data;
        int ephemeralLength = ephemeralData.length;
        byte[] ephemeralCopy = new byte[ephemeralLength];
        System.arraycopy(ephemeralData, 0, ephemeralCopy, 0, ephemeralLength);
        // Output is the encoded ephemeral public key followed directly by the ciphertext, with no
        // length field between them.
        return ByteBuffer.allocate(ephemeralLength + ciphertext.length).put(ephemeralCopy).put(ciphertext).array();
    }
}
