package unnamed;

import android.net.Uri;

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
        for (int i = 0; i < 6; i++) {
            sb.append(parts[new Random().nextInt(16) + 0]);
        }
        return sb.toString();
    }

    public static final void handleCoroutineException(ExecutionContext context, Throwable throwable) {
        try {
            ExceptionHandler handler = (ExceptionHandler) context.get(ExceptionHandler.Key.INSTANCE);
            if (handler != null) {
                handler.handleException(context, throwable);
                return;
            }
        } catch (Throwable handlerError) {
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
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static long readPesTimestamp(ByteReader reader, int offset, int packetId) {
        reader.setPosition(offset);
        if (reader.limit - reader.position < 5) {
            return -9223372036854775807L;
        }
        int header = reader.readInt();
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        if ((2096896 & header) >> 8 != packetId) {
            return -9223372036854775807L;
        }
        if (((header & 32) != 0) != true) {
            return -9223372036854775807L;
        }
        if (!(reader.readUnsignedByte() >= 7 && reader.limit - reader.position >= 7 && ((reader.readUnsignedByte() & 16) == 16))) {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[6];
        reader.readBytes(bytes, 0, 6);
        return (((long) (bytes[0] & 255)) << 25) | (((long) (bytes[1] & 255)) << 17) | (((long) (bytes[2] & 255)) << 9) | (((long) (bytes[3] & 255)) << 1) | (((long) (bytes[4] & 255)) >> 7);
    }

    public static Object requireNonNullAt(Object obj, int i) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException("at index " + i);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length + bytes.length);
        for (byte b : bytes) {
            int i = b & 255;
            sb.append("0123456789abcdef".charAt(i >> 4));
            sb.append("0123456789abcdef".charAt(i & 15));
        }
        return sb.toString();
    }

    public static int mapResultCode(int i) {
        if (i != 0) {
            if (i != 1) {
                return i != 1000 ? 0 : 1001;
            }
            return 2;
        }
        return 1;
    }

    public static String describeErrorCode(int i) {
        if (i == 2) {
            return "CONTEXT_NOT_AN_ACTIVITY";
        } else if (i == 3) {
            return "CONTEXT_NULL";
        } else if (i == 4) {
            return "CCT_NOT_SUPPORTED";
        } else if (i == 5) {
            return "CCT_READY_TO_OPEN";
        } else if (i != 6) {
            return i != 7 ? i != 8 ? "WRONG_EXP_SETUP" : "UNKNOWN" : "EMPTY_URL";
        } else {
            return "ACTIVITY_NOT_FOUND";
        }
    }

    public static void addSuppressedSafely(Throwable throwable, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
        } catch (Exception unused) {
        }
    }

    public static TaskExecutor selectBackend() {
        if (((Boolean) zzba.zzc().get(FlagKeys.USE_SECONDARY_EXECUTOR)).booleanValue()) {
            return ExecutorPool.SECONDARY;
        }
        return ((Boolean) zzba.zzc().get(FlagKeys.USE_PRIMARY_EXECUTOR)).booleanValue() ? ExecutorPool.PRIMARY : ExecutorPool.FALLBACK;
    }

    public static boolean isMalformedContinuation(byte b) {
        return b > -65;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Deprecated
    public static final Keyset parseKeyset(byte[] bytes) throws GeneralSecurityException {
        try {
            KeysetProto keyset = KeysetProto.parseFrom(bytes, ProtoRegistry.EMPTY);
            for (KeyEntry entry : (List<KeyEntry>) keyset.getKeyList()) {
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

    public static void decodeUtf8FourBytes(byte b, byte b2, byte b3, byte b4, char[] chars, int i) {
        try {
            if (isMalformedContinuation(b2) || (b2 + 112 + (b << 28)) >> 30 != 0 || isMalformedContinuation(b3) || isMalformedContinuation(b4)) {
                throw ProtoParseException.invalidUtf8();
            }
            int codePoint = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
            // Split into a surrogate pair.
            chars[i] = (char) ((codePoint >>> 10) + 55232);
            chars[i + 1] = (char) ((codePoint & 1023) + 56320);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void decodeUtf8ThreeBytes(byte b, byte b2, byte b3, char[] chars, int i) {
        try {
            if (!isMalformedContinuation(b2)) {
                if (b == -32) {
                    if (b2 < -96) {
                        throw ProtoParseException.invalidUtf8();
                    }
                    b = -32;
                }
                if (b == -19) {
                    if (b2 >= -96) {
                        throw ProtoParseException.invalidUtf8();
                    }
                    b = -19;
                }
                if (!isMalformedContinuation(b3)) {
                    chars[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
                    return;
                }
            }
            throw ProtoParseException.invalidUtf8();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void decodeUtf8TwoBytes(byte b, byte b2, char[] chars, int i) {
        try {
            if (b < -62 || isMalformedContinuation(b2)) {
                throw ProtoParseException.invalidUtf8();
            }
            chars[i] = (char) (((b & 31) << 6) | (b2 & 63));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static ScriptArray filterWithCallback(ScriptArray array, ScriptEnv env, ScriptFunction callback, Boolean stopValue, Boolean keepValue) {
        ScriptArray result = new ScriptArray();
        Iterator indices = array.indexIterator();
        while (indices.hasNext()) {
            int intValue = ((Integer) indices.next()).intValue();
            if (array.has(intValue)) {
                ScriptValue value = callback.call(env, Arrays.asList(array.get(intValue), new ScriptNumber((double) intValue), array));
                if (value.asBoolean().equals(stopValue)) {
                    return result;
                }
                if (keepValue == null || value.asBoolean().equals(keepValue)) {
                    result.set(intValue, value);
                }
            }
        }
        return result;
    }

    public static ScriptValue reduceArray(ScriptArray array, ScriptEnv env, List list, boolean forward) {
        ScriptValue accumulator;
        ArgChecks.requireAtLeast("reduce", 1, list);
        ArgChecks.requireAtMost("reduce", 2, list);
        ScriptValue callbackValue = env.evaluate((ScriptValue) list.get(0));
        if (callbackValue instanceof ScriptFunction) {
            if (list.size() == 2) {
                accumulator = env.evaluate((ScriptValue) list.get(1));
                if (accumulator instanceof UndefinedValue) {
                    throw new IllegalArgumentException("Failed to parse initial value");
                }
            } else if (array.length() != 0) {
                accumulator = null;
            } else {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            ScriptFunction callback = (ScriptFunction) callbackValue;
            int length = array.length();
            int start = forward ? 0 : length - 1;
            int end = forward ? length - 1 : 0;
            int step = true == forward ? 1 : -1;
            if (accumulator == null) {
                accumulator = array.get(start);
                start += step;
            }
            for (int index = start; (end - index) * step >= 0; index += step) {
                if (array.has(index)) {
                    ScriptValue next = callback.call(env, Arrays.asList(accumulator, array.get(index), new ScriptNumber((double) index), array));
                    if (next instanceof UndefinedValue) {
                        throw new IllegalStateException("Reduce operation failed");
                    }
                    accumulator = next;
                }
            }
            return accumulator;
        }
        throw new IllegalArgumentException("Callback should be a method");
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return task.isSuccessful();
    }

    @Override
    public void run() {
    }

    @Override
    public void accept(Object obj) {
        ((Action) obj).perform();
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
