/*
 * Validates, encodes and agrees on elliptic-curve points over prime fields through the JCA.
 * checkPointOnCurve runs first in both computeSharedSecret and encodePoint, so neither goes on
 * with a point at infinity, with coordinates outside [0, p) or off the curve.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

import javax.crypto.KeyAgreement;

/** Elliptic curve helpers for prime curves. */
public final class EcUtil {
    /** Point formats for encodePoint: 0x04|x|y, 0x02/0x03|x, and x|y. */
    public static final int UNCOMPRESSED = 0;
    public static final int COMPRESSED = 1;
    public static final int RAW = 2;

    private EcUtil() {
    }

    public static void checkPointOnCurve(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        if (point == ECPoint.POINT_INFINITY || !(curve.getField() instanceof ECFieldFp)) {
            throw new GeneralSecurityException("point is at infinity or the curve is not a prime curve");
        }
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        if (x.signum() < 0 || x.compareTo(p) >= 0 || y.signum() < 0 || y.compareTo(p) >= 0) {
            throw new GeneralSecurityException("point coordinates out of range");
        }
        // ((x·x + a)·x + b) mod p equals x³ + ax + b; e.g. p = 17, a = 2, b = 2, point (5, 1): 137
        // mod 17 = 1, which matches 1·1, so the point passes.
        BigInteger rhs = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
        if (!y.multiply(y).mod(p).equals(rhs)) {
            throw new GeneralSecurityException("point is not on the curve");
        }
    }

    public static KeyPair generateKeyPair(ECParameterSpec spec) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(spec);
        return generator.generateKeyPair();
    }

    public static byte[] computeSharedSecret(ECPrivateKey privateKey, ECPublicKey publicKey) throws GeneralSecurityException {
        // The peer point is checked against the private key's curve, so a point off that curve
        // fails here rather than inside ECDH.
        checkPointOnCurve(publicKey.getW(), privateKey.getParams().getCurve());
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }

    public static byte[] encodePoint(EllipticCurve curve, int format, ECPoint point) throws GeneralSecurityException {
        checkPointOnCurve(point, curve);
        // Field bits rounded up to whole bytes: 256 bits gives 32, 521 bits gives 66.
        int size = (curve.getField().getFieldSize() + 7) / 8;
        byte[] x = toFixedLength(point.getAffineX(), size);
        byte[] y = toFixedLength(point.getAffineY(), size);
        switch (format) {
            case UNCOMPRESSED:
                return ByteArrays.concat(new byte[]{4}, x, y);
            case COMPRESSED:
                // Only x is kept; prefix 3 marks an odd y and 2 an even y.
                return ByteArrays.concat(new byte[]{(byte) (point.getAffineY().testBit(0) ? 3 : 2)}, x);
            case RAW:
                return ByteArrays.concat(x, y);
            default:
                throw new GeneralSecurityException("invalid point format: " + format);
        }
    }

    private static byte[] toFixedLength(BigInteger value, int size) {
        byte[] bytes = value.toByteArray();
        byte[] result = new byte[size];
        int copy = Math.min(bytes.length, size);
        // toByteArray is signed big-endian, so a 32-byte value with its top bit set comes back as
        // 33 bytes with a leading zero; copying the last size bytes drops that byte, and shorter
        // values are left-padded with zeros.
        System.arraycopy(bytes, bytes.length - copy, result, size - copy, copy);
        return result;
    }
}
