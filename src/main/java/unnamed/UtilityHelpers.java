/*
 * Collects static helpers alongside small interface implementations whose shared instances sit in
 * static fields. The helpers cover coroutine exception routing, media store URI checks, and
 * reading a 33-bit timestamp from a packet. They also handle null checks and hex output, code
 * mapping, flag-based executor choice, and keyset parsing that rejects certain key material types.
 * The rest decode UTF-8 multi-byte sequences into chars and run filter and reduce over script
 * arrays. The instance methods are small: `then` reports task success, `run` does nothing,
 * `accept` performs an `Action`, and `get` returns a component from the registry.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

@Deprecated
public class UtilityHelpers implements AdLifecycleListener, ValueSupplier, Disposable, Continuation {
    public static final UtilityHelpers CONTINUATION_FALLBACK = new UtilityHelpers();
    public static final UtilityHelpers IDENTITY_INSTANCE = new UtilityHelpers();
    public static final SequenceCounter PRIORITY_TWO_PARSER = new SequenceCounter(2);
    public static final UtilityHelpers SENTINEL_INSTANCE = new UtilityHelpers();
    public static final SequenceCounter PRIORITY_THREE_PARSER = new SequenceCounter(3);
    public static final LimitParser LIMIT_FIVE_PARSER = new LimitParser(5);
    public static final UtilityHelpers DEFAULT_INSTANCE = new UtilityHelpers();

    public UtilityHelpers() {
    }

    public static String buildRandomString() {
        String[] parts = {MediaUtil.xorDecode(new byte[]{-16}, new byte[]{-64, 18}), MediaUtil.xorDecode(new byte[]{-127}, new byte[]{-80, 107}), MediaUtil.xorDecode(new byte[]{44}, new byte[]{30, 86}), MediaUtil.xorDecode(new byte[]{-53}, new byte[]{-8, 70}), MediaUtil.xorDecode(new byte[]{18}, new byte[0]), MediaUtil.xorDecode(new byte[]{24}, new byte[0]), MediaUtil.xorDecode(new byte[]{79}, new byte[0]), MediaUtil.xorDecode(new byte[]{-17}, new byte[]{-40, 125}), MediaUtil.xorDecode(new byte[]{-127}, new byte[]{-71, 126}), MediaUtil.xorDecode(new byte[]{-112}, new byte[]{-87, 62}), MediaUtil.xorDecode(new byte[]{-124}, new byte[0]), MediaUtil.xorDecode(new byte[]{-55}, new byte[]{-117, 107}), MediaUtil.xorDecode(new byte[]{-33}, new byte[0]), MediaUtil.xorDecode(new byte[]{0}, new byte[]{68, 111}), MediaUtil.xorDecode(new byte[]{40}, new byte[0]), MediaUtil.xorDecode(new byte[]{43}, new byte[0])};
        StringBuilder sb = new StringBuilder(MediaUtil.xorDecode(new byte[]{-15}, new byte[]{-46, -4}));
        // Appends six fragments, each picked independently from the sixteen entries of `parts`, so
        // a fragment can repeat. A fresh `Random` is created for every pick.
        for (int i = 0; i < 6; i++) {
            sb.append(parts[new Random().nextInt(16) + 0]);
        }
        return sb.toString();
    }

    public static final void handleCoroutineException(ExecutionContext context, Throwable throwable) {
        // The `ExceptionHandler` stored in the context takes priority; without one, control falls
        // through to the global uncaught handler below.
        try {
            ExceptionHandler handler = (ExceptionHandler) context.get(ExceptionHandler.Key.INSTANCE);
            if (handler != null) {
                handler.handleException(context, throwable);
                return;
            }
        } catch (Throwable handlerError) {
            // If the handler throws a different throwable, that error is wrapped in a
            // `RuntimeException` with the original added as suppressed, so both reach the uncaught
            // handler. If it rethrows the same throwable, that throwable is passed on unchanged.
            if (throwable != handlerError) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                MediaUtil.addSuppressedException(runtimeException, throwable);
                throwable = runtimeException;
            }
            ExceptionHandlers.handleUncaught(context, throwable);
            return;
        }
        ExceptionHandlers.handleUncaught(context, throwable);
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // Only URIs with scheme "content" and authority exactly "media" match; a null URI gives
        // false.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static long readPesTimestamp(ByteReader reader, int offset, int packetId) {
        reader.setPosition(offset);
        // Fewer than 5 bytes after `offset` leaves no room for the 4-byte header plus one more
        // byte, so the result is `C.TIME_UNSET`.
        if (reader.limit - reader.position < 5) {
            return C.TIME_UNSET;
        }
        int header = reader.readInt();
        // Each failed check returns `C.TIME_UNSET`: header bit 23 must be clear, bits 8 to 20 must
        // equal `packetId`, and bit 5 must be set.
        if ((8388608 & header) != 0) {
            return C.TIME_UNSET;
        }
        if ((2096896 & header) >> 8 != packetId) {
            return C.TIME_UNSET;
        }
        if (((header & 32) != 0) != true) {
            return C.TIME_UNSET;
        }
        // The next byte must be at least 7, at least 7 bytes must remain after it, and the byte
        // after that must have bit 4 set. The checks run left to right, so reading stops at the
        // first failure.
        if (!(reader.readUnsignedByte() >= 7 && reader.limit - reader.position >= 7 && ((reader.readUnsignedByte() & 16) == 16))) {
            return C.TIME_UNSET;
        }
        byte[] bytes = new byte[6];
        reader.readBytes(bytes, 0, 6);
        // Packs a 33-bit value: the first four bytes supply bits 32 to 1 and the top bit of the
        // fifth supplies bit 0. For example, bytes 00 00 00 01 80 give (1 << 1) | 1 = 3.
        return (((long) (bytes[0] & 255)) << 25) | (((long) (bytes[1] & 255)) << 17) | (((long) (bytes[2] & 255)) << 9) | (((long) (bytes[3] & 255)) << 1) | (((long) (bytes[4] & 255)) >> 7);
    }

    /**
     * Returns the value unchanged when non-null; otherwise the message names the index, as in "at
     * index 3".
     */
    public static Object requireNonNullAt(Object value, int index) {
        if (value != null) {
            return value;
        }
        throw new NullPointerException("at index " + index);
    }

    public static String bytesToHex(byte[] bytes) {
        // Two hex digits per byte, so the builder is sized to twice the length. Masking with 255
        // maps negative bytes to 80 to ff, so {0x0f, (byte) 0xa0} gives "0fa0".
        StringBuilder sb = new StringBuilder(bytes.length + bytes.length);
        for (byte b : bytes) {
            int value = b & 255;
            sb.append("0123456789abcdef".charAt(value >> 4));
            sb.append("0123456789abcdef".charAt(value & 15));
        }
        return sb.toString();
    }

    /**
     * Maps 0 to 1, 1 to 2, 1000 to 1001, and every other code to 0.
     */
    public static int mapResultCode(int code) {
        if (code != 0) {
            if (code != 1) {
                return code != 1000 ? 0 : 1001;
            }
            return 2;
        }
        return 1;
    }

    public static String describeErrorCode(int code) {
        // Codes 2 to 8 have fixed names; every other code, including 0 and 1, gives
        // "WRONG_EXP_SETUP".
        if (code == 2) {
            return "CONTEXT_NOT_AN_ACTIVITY";
        } else if (code == 3) {
            return "CONTEXT_NULL";
        } else if (code == 4) {
            return "CCT_NOT_SUPPORTED";
        } else if (code == 5) {
            return "CCT_READY_TO_OPEN";
        } else if (code != 6) {
            return code != 7 ? code != 8 ? "WRONG_EXP_SETUP" : "UNKNOWN" : "EMPTY_URL";
        } else {
            return "ACTIVITY_NOT_FOUND";
        }
    }

    public static void addSuppressedSafely(Throwable throwable, Throwable suppressed) {
        try {
            // Calls `addSuppressed` through reflection and swallows any `Exception`, so callers
            // never see an error from it.
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
        } catch (Exception unused) {
        }
    }

    public static TaskExecutor selectBackend() {
        // The secondary-executor flag wins when both flags are set; with neither set, the fallback
        // pool is used.
        if (((Boolean) zzba.zzc().get(FlagKeys.USE_SECONDARY_EXECUTOR)).booleanValue()) {
            return ExecutorPool.SECONDARY;
        }
        return ((Boolean) zzba.zzc().get(FlagKeys.USE_PRIMARY_EXECUTOR)).booleanValue() ? ExecutorPool.PRIMARY : ExecutorPool.FALLBACK;
    }

    public static boolean isMalformedContinuation(byte b) {
        // True for every byte above -65, which covers all non-negative bytes and 0xC0 and up.
        // Those can never be UTF-8 continuation bytes, whose range 0x80 to 0xBF is -128 to -65
        // signed.
        return b > -65;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The unchecked generic cast lets a checked throwable escape without a throws clause. The
        // `RuntimeException` return type lets callers write `throw rethrowUnchecked(t)`.
        throw (T) throwable;
    }

    @Deprecated
    public static final Keyset parseKeyset(byte[] bytes) throws GeneralSecurityException {
        try {
            KeysetProto keyset = KeysetProto.parseFrom(bytes, ProtoRegistry.EMPTY);
            // Any key whose material type is 1, 2 or 3 rejects the whole keyset. Protobuf parse
            // errors surface as `GeneralSecurityException("invalid keyset")`.
            for (KeyEntry entry : keyset.getKeyList()) {
                boolean isThree = true;
                boolean isOne = entry.getKeyData().getMaterialType() == 1;
                boolean isTwo = entry.getKeyData().getMaterialType() == 2;
                if (entry.getKeyData().getMaterialType() != 3) {
                    isThree = false;
                }
                if (isOne || isTwo || isThree) {
                    throw new GeneralSecurityException("keyset contains secret key material");
                }
            }
            return Keyset.fromProto(keyset);
        } catch (ProtoParseException unused) {
            throw new GeneralSecurityException("invalid keyset");
        }
    }

    public static void decodeUtf8FourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int index) {
        try {
            // The shifted sum tests the lead and second byte together for a code point that is
            // overlong or above U+10FFFF. For lead 0xF0 (-16), the term `byte1 << 28` is 0, so
            // second byte 0x8F (-113) gives -1 >> 30 = -1 and is rejected.
            if (isMalformedContinuation(byte2) || (byte2 + 112 + (byte1 << 28)) >> 30 != 0 || isMalformedContinuation(byte3) || isMalformedContinuation(byte4)) {
                throw ProtoParseException.invalidUtf8();
            }
            // Joins 3 + 6 + 6 + 6 payload bits. The high surrogate adds 55232, which is 0xD800
            // minus (0x10000 >> 10), so U+1F600 becomes 0xD83D (125 + 55232) followed by 0xDE00
            // (512 + 0xDC00).
            int codePoint = ((byte1 & 7) << 18) | ((byte2 & 63) << 12) | ((byte3 & 63) << 6) | (byte4 & 63);
            // Split into a surrogate pair.
            chars[index] = (char) ((codePoint >>> 10) + 55232);
            chars[index + 1] = (char) ((codePoint & 1023) + Character.MIN_LOW_SURROGATE);
        } catch (Throwable throwable) {
            // Rethrows the parse exception unchecked, so the method declares no throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    public static void decodeUtf8ThreeBytes(byte byte1, byte byte2, byte byte3, char[] chars, int index) {
        try {
            if (!isMalformedContinuation(byte2)) {
                // A 0xE0 lead needs a second byte of at least 0xA0 (-96), ruling out overlong
                // forms. A 0xED lead needs one below 0xA0, ruling out surrogate code points.
                if (byte1 == -32) {
                    if (byte2 < -96) {
                        throw ProtoParseException.invalidUtf8();
                    }
                    byte1 = -32;
                }
                if (byte1 == -19) {
                    if (byte2 >= -96) {
                        throw ProtoParseException.invalidUtf8();
                    }
                    byte1 = -19;
                }
                if (!isMalformedContinuation(byte3)) {
                    // For example, E2 82 AC gives (2 << 12) | (2 << 6) | 44 = 0x20AC.
                    chars[index] = (char) (((byte1 & 15) << 12) | ((byte2 & 63) << 6) | (byte3 & 63));
                    return;
                }
            }
            throw ProtoParseException.invalidUtf8();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void decodeUtf8TwoBytes(byte byte1, byte byte2, char[] chars, int index) {
        try {
            // Leads below 0xC2 (-62) would be overlong, so they are rejected along with a bad
            // second byte. For example, C3 A9 gives (3 << 6) | 41 = 0xE9.
            if (byte1 < -62 || isMalformedContinuation(byte2)) {
                throw ProtoParseException.invalidUtf8();
            }
            chars[index] = (char) (((byte1 & 31) << 6) | (byte2 & 63));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static ScriptArray filterWithCallback(ScriptArray array, ScriptEnv env, ScriptFunction callback, Boolean stopValue, Boolean keepValue) {
        ScriptArray result = new ScriptArray();
        Iterator indices = array.indexIterator();
        while (indices.hasNext()) {
            int index = ((Integer) indices.next()).intValue();
            // Holes are skipped; only indices present in the array reach the callback, as (value,
            // index, array).
            if (array.has(index)) {
                ScriptValue value = callback.call(env, Arrays.asList(array.get(index), new ScriptNumber((double) index), array));
                // Returns what has been collected so far as soon as the callback's boolean equals
                // `stopValue`.
                if (value.asBoolean().equals(stopValue)) {
                    return result;
                }
                // A null `keepValue` keeps every result; otherwise only matching results are kept.
                // The callback's result, not the element, is stored at its original index, so the
                // output can have holes.
                if (keepValue == null || value.asBoolean().equals(keepValue)) {
                    result.set(index, value);
                }
            }
        }
        return result;
    }

    public static ScriptValue reduceArray(ScriptArray array, ScriptEnv env, List args, boolean forward) {
        ScriptValue accumulator;
        // Accepts one or two arguments: the callback and an optional initial value.
        ArgChecks.requireAtLeast("reduce", 1, args);
        ArgChecks.requireAtMost("reduce", 2, args);
        ScriptValue callbackValue = env.evaluate((ScriptValue) args.get(0));
        if (callbackValue instanceof ScriptFunction) {
            if (args.size() == 2) {
                accumulator = env.evaluate((ScriptValue) args.get(1));
                // An explicit initial value that evaluates to undefined is rejected; with no
                // initial value, an empty array is an error.
                if (accumulator instanceof UndefinedValue) {
                    throw new IllegalArgumentException("Failed to parse initial value");
                }
            } else if (array.length() != 0) {
                // Null marks that the first element visited will seed the accumulator.
                accumulator = null;
            } else {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            ScriptFunction callback = (ScriptFunction) callbackValue;
            int length = array.length();
            // In reverse with length 3, start is 2, end is 0 and step is -1. The loop runs while
            // (end - index) * step >= 0, visiting 2, 1 and 0.
            int start = forward ? 0 : length - 1;
            int end = forward ? length - 1 : 0;
            int step = true == forward ? 1 : -1;
            if (accumulator == null) {
                // The seed element is consumed, so iteration begins one step past it.
                accumulator = array.get(start);
                start += step;
            }
            for (int index = start; (end - index) * step >= 0; index += step) {
                if (array.has(index)) {
                    ScriptValue next = callback.call(env, Arrays.asList(accumulator, array.get(index), new ScriptNumber((double) index), array));
                    // A callback that returns undefined aborts the reduce instead of carrying
                    // undefined forward.
                    if (next instanceof UndefinedValue) {
                        throw new IllegalStateException("Reduce operation failed");
                    }
                    accumulator = next;
                }
            }
            return accumulator;
        }
        // Reached when the first argument does not evaluate to a `ScriptFunction`.
        throw new IllegalArgumentException("Callback should be a method");
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Turns the task's outcome into a Boolean, so failure or cancellation yields false instead
        // of an exception.
        return task.isSuccessful();
    }

    @Override
    public void run() {
    }

    @Override
    public void accept(Object action) {
        ((Action) action).perform();
    }

    @Override
    public Object get() {
        // Touches ConfigEntries before the registry lookup.
        ConfigEntry entry = ConfigEntries.PRIMARY;
        return ComponentRegistry.INSTANCE.component().provide();
    }

    public UtilityHelpers(Options options) {
        new OptionSet(options.key, options.value, options.label, options.kind, options.mode, options.flags, options.size, options.count, options.offset, options.limit, options.order, options.tag);
    }
}
