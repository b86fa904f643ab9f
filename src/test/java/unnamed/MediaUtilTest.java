/*
 * Checks the static helpers in MediaUtil with small, hand-built inputs: codec string builders,
 * iterable and list helpers, start-code detection, the XOR decoder, extractor reads, lookup
 * tables, precondition checks and the keyset summary built from a primitive set. Each test pairs a
 * normal case with an empty, out-of-range or failing one, so the expected strings and exceptions
 * pin down exact behaviour. Extractor inputs and AES-SIV keys come from the two private helpers.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeyStatus;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.internal.MonitoringAnnotations;
import com.google.crypto.tink.util.SecretBytes;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaUtilTest {

    @Test
    public void helpersGiveCodecStringsAndListResults() {
        // Each AVC number becomes two hex digits: 100 is 64, 0 is 00 and 40 is 28, giving
        // avc1.640028.
        assertEquals("avc1.640028", MediaUtil.buildAvcCodecString(100, 0, 40));
        // Profile space 1 gives the A prefix, and the true tier flag gives H before level 120. The
        // constraint bytes 90, 0, 0 lose their trailing zeros, leaving .90.
        assertEquals("hvc1.A1.6.H120.90", MediaUtil.buildHevcCodecString(1, true, 1, 6, new int[]{0x90, 0, 0}, 120));
        assertEquals("4", MediaUtil.firstOrDefault(Arrays.asList("4", "5"), "x"));
        assertEquals("5", MediaUtil.last(new LinkedHashSet<>(Arrays.asList("4", "5"))));
        // From index 1 the bytes are 0, 0, 0, 1 and a 7 follows, so the four-byte start code
        // counts.
        assertTrue(MediaUtil.hasStartCodeAt(new byte[]{9, 0, 0, 0, 1, 7}, 1));
        assertEquals("DHKEM_X25519_HKDF_SHA256", MediaUtil.kemAlgorithmName(3));
        assertEquals(80000, MediaUtil.getBitrateForLevel(5));
    }

    @Test
    public void hevcKeepsInnerZeroConstraintBytesAndDropsTrailingOnes() {
        // Space 0 adds no prefix letter. The zero before 0x90 stays because only trailing zero
        // bytes are dropped, giving .00.90.
        assertEquals("hvc1.1.6.L93.00.90", MediaUtil.buildHevcCodecString(0, false, 1, 6, new int[]{0, 0x90}, 93));
        // All-zero constraint bytes are all trailing, so nothing follows the level.
        assertEquals("hvc1.C2.4.L93", MediaUtil.buildHevcCodecString(3, false, 2, 4, new int[]{0, 0, 0}, 93));
        // Profile space 4 lies past the prefix lookup and throws ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> MediaUtil.buildHevcCodecString(4, false, 1, 6, new int[0], 93));
        // Hex digits are padded to two but never cut, so 256 becomes 100 and the string grows to
        // seven digits.
        assertEquals("avc1.1000000", MediaUtil.buildAvcCodecString(256, 0, 0));
    }

    @Test
    public void xorDecodeChangesDataInPlaceWithARepeatingKey() {
        byte[] data = "abcd".getBytes(StandardCharsets.UTF_8);
        byte[] key = {1, 2};
        // The key repeats every two bytes, and the bytes are changed in place as well as returned
        // as a string.
        String once = MediaUtil.xorDecode(data, key);
        assertArrayEquals(new byte[]{'a' ^ 1, 'b' ^ 2, 'c' ^ 1, 'd' ^ 2}, data);
        assertEquals(new String(data, StandardCharsets.UTF_8), once);
        // XOR with the same key undoes itself, so a second call on the changed array restores
        // abcd.
        assertEquals("abcd", MediaUtil.xorDecode(data, key));
    }

    @Test
    public void firstOrDefaultAndLastOnEmptyIterables() {
        // An empty iterable yields the default. last has no default and throws for both a list and
        // a plain set.
        assertEquals("x", MediaUtil.firstOrDefault(Collections.emptyList(), "x"));
        assertThrows(NoSuchElementException.class, () -> MediaUtil.last(new ArrayList<>()));
        assertThrows(NoSuchElementException.class, () -> MediaUtil.last(new LinkedHashSet<>()));
    }

    @Test
    public void startCodeNeedsAByteAfterIt() {
        // Four start-code bytes with nothing after them do not count.
        assertFalse(MediaUtil.hasStartCodeAt(new byte[]{0, 0, 0, 1}, 0));
        // 0, 0, 1 is a three-byte code, which is not what the check looks for.
        assertFalse(MediaUtil.hasStartCodeAt(new byte[]{0, 0, 1, 1, 5}, 0));
    }

    @Test
    public void removeMatchingFiltersAfterToIndexAndClearsTheRange() {
        List<Integer> list = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9));
        // Indices 2 to 4 (values 2, 3 and 4) are removed unconditionally. Values after index 5 are
        // dropped only when even (6 and 8). Values 0 and 1 before the range stay, even though 0 is
        // even.
        MediaUtil.removeMatching(list, value -> (Integer) value % 2 == 0, 2, 5);
        assertEquals(Arrays.asList(0, 1, 5, 7, 9), list);
        List<Integer> untouched = new ArrayList<>(Arrays.asList(1, 2, 3));
        // A from index past the to index leaves the list as it was.
        MediaUtil.removeMatching(untouched, value -> false, 2, 1);
        assertEquals(Arrays.asList(1, 2, 3), untouched);
    }

    @Test
    public void readFullyOrEofReturnsFalseOnlyWhenEndIsAllowed() throws Exception {
        // Four bytes available and four wanted: a full read returns true.
        assertTrue(MediaUtil.readFullyOrEof(input(4), new byte[4], 4, false));
        // A short read with end allowed returns false rather than throwing, and so does an input
        // with nothing in it.
        assertFalse(MediaUtil.readFullyOrEof(input(2), new byte[4], 4, true));
        assertFalse(MediaUtil.readFullyOrEof(input(0), new byte[4], 4, true));
        // With end not allowed, running out after two bytes throws EOFException.
        assertThrows(EOFException.class, () -> MediaUtil.readFullyOrEof(input(2), new byte[4], 4, false));
    }

    /**
     * Builds an extractor input over size zero bytes, with the length known up front.
     */
    private static ExtractorInput input(int size) {
        ByteArrayInputStream stream = new ByteArrayInputStream(new byte[size]);
        return new DefaultExtractorInput((buffer, offset, length) -> {
            int read = stream.read(buffer, offset, length);
            // The stream's -1 at its end becomes the reader's -1 end-of-input result; any other
            // count passes through.
            return read < 0 ? -1 : read;
        }, 0, size);
    }

    @Test
    public void kemNamesAndLevelBitrates() {
        // 2 maps to KEM_UNKNOWN, while 1 and 7 fall outside the table and map to UNRECOGNIZED.
        assertEquals("KEM_UNKNOWN", MediaUtil.kemAlgorithmName(2));
        assertEquals("DHKEM_P521_HKDF_SHA512", MediaUtil.kemAlgorithmName(6));
        assertEquals("UNRECOGNIZED", MediaUtil.kemAlgorithmName(1));
        assertEquals("UNRECOGNIZED", MediaUtil.kemAlgorithmName(7));
        // Levels 6 and 18 share one bitrate, while 4 and 13 have no entry and throw
        // IllegalArgumentException.
        assertEquals(768000, MediaUtil.getBitrateForLevel(6));
        assertEquals(768000, MediaUtil.getBitrateForLevel(18));
        assertThrows(IllegalArgumentException.class, () -> MediaUtil.getBitrateForLevel(13));
        assertThrows(IllegalArgumentException.class, () -> MediaUtil.getBitrateForLevel(4));
    }

    @Test
    public void checksThrowTheirExceptions() {
        assertEquals("bad", assertThrows(IllegalArgumentException.class, () -> MediaUtil.checkArgument(false, "bad")).getMessage());
        // The state check throws a ParserException marked as malformed content, even with a null
        // message.
        ParserException parserException = assertThrows(ParserException.class, () -> MediaUtil.checkState(false, null));
        assertTrue(parserException.contentIsMalformed);
        assertEquals("Argument must not be null", assertThrows(NullPointerException.class, () -> MediaUtil.checkNotNull(null)).getMessage());
        Object argument = new Object();
        // A non-null argument comes back as the very same object.
        assertSame(argument, MediaUtil.checkNotNull(argument));
    }

    @Test
    public void addSuppressedExceptionSkipsSelf() {
        Exception first = new Exception();
        Exception second = new Exception();
        // Adding an exception to itself is skipped, so only second is recorded.
        MediaUtil.addSuppressedException(first, first);
        MediaUtil.addSuppressedException(first, second);
        assertArrayEquals(new Throwable[]{second}, first.getSuppressed());
        // A null to add is not skipped and throws NullPointerException.
        assertThrows(NullPointerException.class, () -> MediaUtil.addSuppressedException(first, null));
    }

    /**
     * A 64-byte AES-SIV key without an output prefix, built from random bytes; only its parameters
     * are compared later.
     */
    private static Key aesSivKey() throws Exception {
        AesSivParameters parameters = AesSivParameters.builder().setKeySizeBytes(64).setVariant(AesSivParameters.Variant.NO_PREFIX).build();
        return AesSivKey.builder().setParameters(parameters).setKeyBytes(SecretBytes.randomBytes(64)).build();
    }

    @Test
    public void buildKeysetMapsStatusesAndPrimaryId() throws Exception {
        Key key = aesSivKey();
        // The same key under ids 11 and 12, with status codes 3 and 5.
        PrimitiveSetEntry enabled = new PrimitiveSetEntry(11, key, 3);
        PrimitiveSetEntry destroyed = new PrimitiveSetEntry(12, key, 5);
        ConcurrentHashMap<Object, List<PrimitiveSetEntry>> primitives = new ConcurrentHashMap<>();
        // Both entries sit in one list under one prefix. The summary keeps their order, so index 0
        // is id 11.
        primitives.put("prefix", Arrays.asList(enabled, destroyed));
        MonitoringAnnotations annotations = MonitoringAnnotations.newBuilder().add("k", "v").build();

        MonitoringKeysetInfo info = MediaUtil.buildKeyset(new PrimitiveSet(primitives, enabled, annotations));
        // The annotations pass through as the same object, and the primary id comes from the
        // primary entry.
        assertSame(annotations, info.annotations);
        assertEquals(Integer.valueOf(11), info.primaryKeyId);
        assertSame(KeyStatus.ENABLED, info.entries.get(0).status);
        assertSame(KeyStatus.DESTROYED, info.entries.get(1).status);
        assertSame(key.getParameters(), info.entries.get(1).parameters);
        // Without a primary entry the id is null rather than an error.
        assertNull(MediaUtil.buildKeyset(new PrimitiveSet(primitives, null, annotations)).primaryKeyId);
    }

    @Test
    public void buildKeysetRejectsUnknownStatusAndMissingPrimary() throws Exception {
        Key key = aesSivKey();
        ConcurrentHashMap<Object, List<PrimitiveSetEntry>> primitives = new ConcurrentHashMap<>();
        primitives.put("prefix", Collections.singletonList(new PrimitiveSetEntry(1, key, 2)));
        // Status code 2 has no mapping and fails with Unknown key status.
        assertEquals("Unknown key status", assertThrows(IllegalStateException.class, () -> MediaUtil.buildKeyset(new PrimitiveSet(primitives, null, null))).getMessage());
        primitives.put("prefix", Collections.singletonList(new PrimitiveSetEntry(1, key, 4)));
        // Status 4 is accepted, but primary id 2 matches no entry, so the build fails with an
        // IllegalStateException wrapping a GeneralSecurityException.
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> MediaUtil.buildKeyset(new PrimitiveSet(primitives, new PrimitiveSetEntry(2, key, 4), null)));
        assertTrue(missing.getCause() instanceof java.security.GeneralSecurityException);
    }
}
