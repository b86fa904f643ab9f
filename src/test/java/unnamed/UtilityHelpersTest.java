/*
 * Checks the static helpers in UtilityHelpers with fixed inputs: keyset parsing from
 * hand-assembled length-prefixed bytes, hex and code mapping, UTF-8 decoding into a char array,
 * reading a clock reference from a transport stream packet, and folding a ScriptArray with a
 * script function. Each test asserts both the values returned and the exceptions thrown on bad
 * input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public class UtilityHelpersTest {

    /** A keyset with one key whose key data has the material type. */
    private static byte[] keyset(int materialType) {
        // Only the last byte varies with materialType, so keyData is always 5 bytes.
        byte[] keyData = {0x0a, 0x01, 't', 0x18, (byte) materialType};
        // key is keyData preceded by a tag byte and its length (5), 7 bytes in all.
        byte[] key = new byte[keyData.length + 2];
        key[0] = 0x0a;
        key[1] = (byte) keyData.length;
        System.arraycopy(keyData, 0, key, 2, keyData.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A tag and 5, which the test reads back as primaryKeyId, then a tag, the key's length 7
        // and the key: 11 bytes for any materialType.
        out.write(0x08);
        out.write(5);
        out.write(0x12);
        out.write(key.length);
        out.write(key, 0, key.length);
        return out.toByteArray();
    }

    @Test
    public void parseKeysetAcceptsOnlyPublicMaterial() throws Exception {
        Keyset keyset = UtilityHelpers.parseKeyset(keyset(4));
        assertEquals(5, keyset.primaryKeyId);
        assertEquals(1, keyset.keys.size());
        // The same layout with material value 1 is rejected, so only the material byte decides
        // acceptance here.
        assertThrows(GeneralSecurityException.class, () -> UtilityHelpers.parseKeyset(keyset(1)));
        // A tag announcing 9 bytes with none following: truncated input also fails.
        assertThrows(GeneralSecurityException.class, () -> UtilityHelpers.parseKeyset(new byte[]{0x12, 0x09}));
    }

    @Test
    public void codesHexAndUtf8() {
        // Each byte becomes two lowercase digits, so -1 gives ff and 16 gives 10.
        assertEquals("00ff10", UtilityHelpers.bytesToHex(new byte[]{0, -1, 16}));
        assertEquals(1, UtilityHelpers.mapResultCode(0));
        assertEquals(1001, UtilityHelpers.mapResultCode(1000));
        assertEquals("EMPTY_URL", UtilityHelpers.describeErrorCode(7));
        char[] chars = new char[2];
        // The low five bits of 0xc3 (3) and the low six of 0xa9 (0x29) give 3 << 6 | 0x29 = 0xE9,
        // which is é.
        UtilityHelpers.decodeUtf8TwoBytes((byte) 0xc3, (byte) 0xa9, chars, 0);
        assertEquals('é', chars[0]);
        // Low bits 0, 0x1f, 0x18 and 0 give U+1F600, which lies above U+FFFF and is written as the
        // surrogates 0xD83D and 0xDE00, overwriting chars[0] and filling chars[1].
        UtilityHelpers.decodeUtf8FourBytes((byte) 0xf0, (byte) 0x9f, (byte) 0x98, (byte) 0x80, chars, 0);
        assertEquals("\uD83D\uDE00", new String(chars));
        // 0x41 lacks the 10xxxxxx continuation pattern, so the pair is rejected.
        assertThrows(ProtoParseException.class, () -> UtilityHelpers.decodeUtf8TwoBytes((byte) 0xc3, (byte) 0x41, chars, 0));
    }

    @Test
    public void readsClockReferenceOfItsPacketOnly() {
        // TS header of packet id 0x100 with an adaptation field that carries the clock reference
        byte[] packet = {0x47, 0x01, 0x00, 0x30, 7, 0x10, 0, 0, 0, 0, (byte) 0x80, 0};
        // The packet id is the low 13 bits of bytes 1 and 2 (0x100); the only set clock bit is the
        // top bit of 0x80, the lowest bit of the 33-bit base, so the result is 1.
        assertEquals(1, UtilityHelpers.readPesTimestamp(new ByteReader(packet), 0, 0x100));
        // Another packet id gives Long.MIN_VALUE + 1 instead of a time.
        assertEquals(-9223372036854775807L, UtilityHelpers.readPesTimestamp(new ByteReader(packet), 0, 0x101));
    }

    @Test
    public void reduceFoldsArrayInEitherDirection() {
        ScriptArray array = new ScriptArray();
        array.set(0, new ScriptNumber(1));
        array.set(1, new ScriptNumber(2));
        array.set(2, new ScriptNumber(3));
        ScriptFunction minus = new ScriptFunction() {
            @Override
            public ScriptValue call(ScriptEnv env, List<ScriptValue> args) {
                return new ScriptNumber(((ScriptNumber) args.get(0)).value - ((ScriptNumber) args.get(1)).value);
            }
        };
        ScriptEnv env = new ScriptEnv();
        // true folds from the left: (1 - 2) - 3 = -4.
        assertEquals(-4.0, ((ScriptNumber) UtilityHelpers.reduceArray(array, env, Arrays.asList(minus), true)).value, 0);
        // false starts from the last element: 3 - 2 = 1, then 1 - 1 = 0.
        assertEquals(0.0, ((ScriptNumber) UtilityHelpers.reduceArray(array, env, Arrays.asList(minus), false)).value, 0);
        // A second argument seeds the fold: ((10 - 1) - 2) - 3 = 4.
        assertEquals(4.0, ((ScriptNumber) UtilityHelpers.reduceArray(array, env, Arrays.asList(minus, new ScriptNumber(10)), true)).value, 0);
        // An empty array with no seed has nothing to start from.
        assertThrows(IllegalStateException.class, () -> UtilityHelpers.reduceArray(new ScriptArray(), env, Arrays.asList(minus), true));
        // The first argument must be a function.
        assertThrows(IllegalArgumentException.class, () -> UtilityHelpers.reduceArray(array, env, Arrays.asList(new ScriptNumber(1)), true));
    }
}
