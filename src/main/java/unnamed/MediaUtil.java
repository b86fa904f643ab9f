/*
 * Collects static helpers for media parsing and other libraries, and also serves as one shared
 * object behind several single-method interfaces. The helpers build AVC and HEVC codec strings
 * from profile and level fields, read from an ExtractorInput with optional end-of-input tolerance,
 * test for a four-byte start code, trim lists, and copy keyset entries into monitoring info. The
 * interface methods are small: transcode returns its input, get reads a shared value, close ends
 * an overlay, and the cache-hit callbacks only log. The static arrays list attribute ids for
 * player views, and the preset holder instances are built once when the class loads.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Predicate;
import com.google.crypto.tink.KeyStatus;
import com.google.crypto.tink.Parameters;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MediaUtil implements ResourceTranscoder, SharedValueSupplier, CacheHitCallback, OverlayCloser {
    public static final MediaUtil INSTANCE = new MediaUtil();
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
    /**
     * Indexed by general_profile_space, so that argument must be 0 to 3 or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] PROFILE_SPACE_LABELS = {"", "A", "B", "C"};

    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK", 4);
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY", 4);

    /**
     * These attribute arrays are fixed orderings. When one is passed to obtainStyledAttributes,
     * each value comes back at the index of its attribute here, so reordering or inserting entries
     * shifts every later index.
     */
    public static final int[] RESIZE_MODE_ATTRS = {com.torribex.player.R.attr.resize_mode};
    public static final int[] DEFAULT_TIME_BAR_ATTRS = {
            com.torribex.player.R.attr.ad_marker_color, com.torribex.player.R.attr.ad_marker_width, com.torribex.player.R.attr.bar_gravity, com.torribex.player.R.attr.bar_height, com.torribex.player.R.attr.buffered_color,
            com.torribex.player.R.attr.played_ad_marker_color, com.torribex.player.R.attr.played_color, com.torribex.player.R.attr.scrubber_color, com.torribex.player.R.attr.scrubber_disabled_size, com.torribex.player.R.attr.scrubber_dragged_size,
            com.torribex.player.R.attr.scrubber_drawable, com.torribex.player.R.attr.scrubber_enabled_size, com.torribex.player.R.attr.touch_target_height, com.torribex.player.R.attr.unplayed_color};

    public static final int[] PLAYER_CONTROL_VIEW_ATTRS = {
            com.torribex.player.R.attr.ad_marker_color, com.torribex.player.R.attr.ad_marker_width, com.torribex.player.R.attr.bar_gravity, com.torribex.player.R.attr.bar_height, com.torribex.player.R.attr.buffered_color,
            com.torribex.player.R.attr.controller_layout_id, com.torribex.player.R.attr.played_ad_marker_color, com.torribex.player.R.attr.played_color, com.torribex.player.R.attr.repeat_toggle_modes, com.torribex.player.R.attr.scrubber_color,
            com.torribex.player.R.attr.scrubber_disabled_size, com.torribex.player.R.attr.scrubber_dragged_size, com.torribex.player.R.attr.scrubber_drawable, com.torribex.player.R.attr.scrubber_enabled_size, com.torribex.player.R.attr.show_fastforward_button,
            com.torribex.player.R.attr.show_next_button, com.torribex.player.R.attr.show_previous_button, com.torribex.player.R.attr.show_rewind_button, com.torribex.player.R.attr.show_shuffle_button, com.torribex.player.R.attr.show_timeout,
            com.torribex.player.R.attr.time_bar_min_update_interval, com.torribex.player.R.attr.touch_target_height, com.torribex.player.R.attr.unplayed_color
    };

    public static final int[] PLAYER_VIEW_ATTRS = {
            com.torribex.player.R.attr.ad_marker_color, com.torribex.player.R.attr.ad_marker_width, com.torribex.player.R.attr.auto_show, com.torribex.player.R.attr.bar_height, com.torribex.player.R.attr.buffered_color,
            com.torribex.player.R.attr.controller_layout_id, com.torribex.player.R.attr.default_artwork, com.torribex.player.R.attr.hide_during_ads, com.torribex.player.R.attr.hide_on_touch, com.torribex.player.R.attr.keep_content_on_player_reset,
            com.torribex.player.R.attr.played_ad_marker_color, com.torribex.player.R.attr.played_color, com.torribex.player.R.attr.player_layout_id, com.torribex.player.R.attr.repeat_toggle_modes, com.torribex.player.R.attr.resize_mode,
            com.torribex.player.R.attr.scrubber_color, com.torribex.player.R.attr.scrubber_disabled_size, com.torribex.player.R.attr.scrubber_dragged_size, com.torribex.player.R.attr.scrubber_drawable, com.torribex.player.R.attr.scrubber_enabled_size,
            com.torribex.player.R.attr.show_buffering, com.torribex.player.R.attr.show_shuffle_button, com.torribex.player.R.attr.show_timeout, com.torribex.player.R.attr.shutter_background_color, com.torribex.player.R.attr.surface_type,
            com.torribex.player.R.attr.time_bar_min_update_interval, com.torribex.player.R.attr.touch_target_height, com.torribex.player.R.attr.unplayed_color, com.torribex.player.R.attr.use_artwork, com.torribex.player.R.attr.use_controller
    };

    public static final int[] TIME_BAR_VIEW_ATTRS = {
            com.torribex.player.R.attr.ad_marker_color, com.torribex.player.R.attr.ad_marker_width, com.torribex.player.R.attr.animation_enabled, com.torribex.player.R.attr.bar_gravity, com.torribex.player.R.attr.bar_height,
            com.torribex.player.R.attr.buffered_color, com.torribex.player.R.attr.controller_layout_id, com.torribex.player.R.attr.played_ad_marker_color, com.torribex.player.R.attr.played_color, com.torribex.player.R.attr.repeat_toggle_modes,
            com.torribex.player.R.attr.scrubber_color, com.torribex.player.R.attr.scrubber_disabled_size, com.torribex.player.R.attr.scrubber_dragged_size, com.torribex.player.R.attr.scrubber_drawable, com.torribex.player.R.attr.scrubber_enabled_size,
            com.torribex.player.R.attr.show_fastforward_button, com.torribex.player.R.attr.show_next_button, com.torribex.player.R.attr.show_previous_button, com.torribex.player.R.attr.show_rewind_button, com.torribex.player.R.attr.show_shuffle_button,
            com.torribex.player.R.attr.show_subtitle_button, com.torribex.player.R.attr.show_timeout, com.torribex.player.R.attr.show_vr_button, com.torribex.player.R.attr.time_bar_min_update_interval, com.torribex.player.R.attr.touch_target_height,
            com.torribex.player.R.attr.unplayed_color
    };

    public static final int[] STYLED_PLAYER_VIEW_ATTRS = {
            com.torribex.player.R.attr.ad_marker_color, com.torribex.player.R.attr.ad_marker_width, com.torribex.player.R.attr.animation_enabled, com.torribex.player.R.attr.auto_show, com.torribex.player.R.attr.bar_gravity,
            com.torribex.player.R.attr.bar_height, com.torribex.player.R.attr.buffered_color, com.torribex.player.R.attr.controller_layout_id, com.torribex.player.R.attr.default_artwork, com.torribex.player.R.attr.hide_during_ads,
            com.torribex.player.R.attr.hide_on_touch, com.torribex.player.R.attr.keep_content_on_player_reset, com.torribex.player.R.attr.played_ad_marker_color, com.torribex.player.R.attr.played_color, com.torribex.player.R.attr.player_layout_id,
            com.torribex.player.R.attr.repeat_toggle_modes, com.torribex.player.R.attr.resize_mode, com.torribex.player.R.attr.scrubber_color, com.torribex.player.R.attr.scrubber_disabled_size, com.torribex.player.R.attr.scrubber_dragged_size,
            com.torribex.player.R.attr.scrubber_drawable, com.torribex.player.R.attr.scrubber_enabled_size, com.torribex.player.R.attr.show_buffering, com.torribex.player.R.attr.show_shuffle_button, com.torribex.player.R.attr.show_subtitle_button,
            com.torribex.player.R.attr.show_timeout, com.torribex.player.R.attr.show_vr_button, com.torribex.player.R.attr.shutter_background_color, com.torribex.player.R.attr.surface_type, com.torribex.player.R.attr.time_bar_min_update_interval,
            com.torribex.player.R.attr.touch_target_height, com.torribex.player.R.attr.unplayed_color, com.torribex.player.R.attr.use_artwork, com.torribex.player.R.attr.use_controller
    };

    public static final MediaUtil EMPTY_INSTANCE = new MediaUtil();
    public static final BufferHolder ZERO_BUFFER_HOLDER = new BufferHolder(0);
    public static final DataHolder EMPTY_DATA_HOLDER = new DataHolder(0);
    public static final MediaUtil SECONDARY_INSTANCE = new MediaUtil();
    public static final EntryHolder EMPTY_ENTRY_HOLDER = new EntryHolder(0);
    public static final ExecutorKindHolder DEFAULT_EXECUTOR_HOLDER = new ExecutorKindHolder(4);
    public static final ClockHolder DEFAULT_CLOCK_HOLDER = new ClockHolder(3);
    public static final FactoryHolder DEFAULT_FACTORY_HOLDER = new FactoryHolder(3);
    public static final SourceHolder DEFAULT_SOURCE_HOLDER = new SourceHolder(null);
    public static final MediaUtil FALLBACK_INSTANCE = new MediaUtil();

    public MediaUtil() {
    }

    /**
     * The argument is ignored, and both constructors leave the instance with no state.
     */
    public MediaUtil(Object o) {
    }

    public static String buildAvcCodecString(int profile_idc, int constraint_set_flags, int level_idc) {
        // Each field becomes at least two upper-case hex digits. For example, 100, 0 and 40 give
        // avc1.640028, and values above 255 print more than two digits.
        return String.format("avc1.%02X%02X%02X", profile_idc, constraint_set_flags, level_idc);
    }

    public static String buildHevcCodecString(int general_profile_space, boolean general_tier_flag, int general_profile_idc, int general_profile_compatibility_flags, int[] general_constraint_indicator_flags, int general_level_idc) {
        // Example: profile space 1, profile idc 1, compatibility flags 6, low tier and level 93
        // give hvc1.A1.6.L93. Constraint flags of 0x90 followed by five zeros then append .90,
        // making hvc1.A1.6.L93.90.
        StringBuilder codecString = new StringBuilder(Util.formatInvariant("hvc1.%s%d.%X.%c%d", PROFILE_SPACE_LABELS[general_profile_space], general_profile_idc, general_profile_compatibility_flags, general_tier_flag ? 'H' : 'L', general_level_idc));
        int constraintBytesToAppend = general_constraint_indicator_flags.length;
        // Trailing zero bytes are trimmed, so an all-zero array appends nothing. Zeros that come
        // before the last non-zero byte are kept.
        while (constraintBytesToAppend > 0 && general_constraint_indicator_flags[constraintBytesToAppend - 1] == 0) {
            constraintBytesToAppend--;
        }
        for (int i = 0; i < constraintBytesToAppend; i++) {
            codecString.append(String.format(".%02X", general_constraint_indicator_flags[i]));
        }
        return codecString.toString();
    }

    // XORs the data in place with the repeating key and decodes the result as UTF-8.
    public static String xorDecode(byte[] data, byte[] encryptionKey) {
        int keyLength = encryptionKey.length;
        int dataLength = data.length;
        int j = 0;
        for (int i = 0; i < dataLength; i++) {
            // The key index wraps, so a key shorter than the data repeats. An empty key makes
            // encryptionKey[0] throw as soon as the data is non-empty.
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= encryptionKey[j];
            j++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    public static Object firstOrDefault(Iterable iterable, Object defaultValue) {
        // Only the first element is read. An empty iterable returns defaultValue, which may itself
        // be null.
        Iterator it = iterable.iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return defaultValue;
    }

    public static Object last(Iterable iterable) {
        // A List is read by index instead of being walked. An empty List throws
        // NoSuchElementException explicitly; for any other empty iterable, the first it.next()
        // throws the same exception.
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        Iterator it = iterable.iterator();
        Object next = it.next();
        while (it.hasNext()) {
            next = it.next();
        }
        return next;
    }

    public static boolean hasStartCodeAt(byte[] data, int offset) {
        // At least five bytes must remain from offset. For example, length 10 with offset 6 leaves
        // 4 and returns false without comparing any bytes.
        if (data.length - offset <= 4) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            if (data[offset + i] != NAL_START_CODE[i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean readFullyOrEof(ExtractorInput input, byte[] data, int length, boolean allowEndOfInput) throws IOException {
        try {
            // Returns readFully's own result. An EOFException still thrown while end-of-input is
            // allowed becomes false; otherwise it propagates.
            return input.readFully(data, 0, length, allowEndOfInput);
        } catch (EOFException e) {
            if (allowEndOfInput) {
                return false;
            }
            throw e;
        }
    }

    // Removes matching elements after toIndex, then every element in [fromIndex, toIndex).
    public static void removeMatching(List list, Predicate predicate, int fromIndex, int toIndex) {
        int size = list.size();
        // Both loops walk downward, so a removal never shifts an index still to be visited. The
        // element at toIndex is neither tested nor removed. For example, with size 6, fromIndex 1
        // and toIndex 3, indices 5 and 4 are tested, then 2 and 1 are removed.
        while (--size > toIndex) {
            if (predicate.apply(list.get(size))) {
                list.remove(size);
            }
        }
        while (--toIndex >= fromIndex) {
            list.remove(toIndex);
        }
    }

    /**
     * Copies every entry of every primitive list into the keyset's monitoring info and carries over annotations
     * and the primary key id. Each builder step first checks that the builder's entry list is
     * still non-null.
     */
    public static MonitoringKeysetInfo buildKeyset(PrimitiveSet primitiveSet) {
        MonitoringKeysetInfoBuilder keysetInfoBuilder = new MonitoringKeysetInfoBuilder();
        if (keysetInfoBuilder.entries == null) {
            throw new IllegalStateException("setAnnotations cannot be called after build()");
        }
        keysetInfoBuilder.annotations = primitiveSet.annotations;
        Iterator<List<PrimitiveSetEntry>> it = primitiveSet.primitives.values().iterator();
        while (it.hasNext()) {
            for (PrimitiveSetEntry primitiveEntry : it.next()) {
                KeyStatus status;
                // Status codes 3, 4 and 5 map to ENABLED, DISABLED and DESTROYED. Any other value
                // throws, so a single unknown entry aborts the whole build.
                switch (primitiveEntry.status) {
                    case 3:
                        status = KeyStatus.ENABLED;
                        break;
                    case 4:
                        status = KeyStatus.DISABLED;
                        break;
                    case 5:
                        status = KeyStatus.DESTROYED;
                        break;
                    default:
                        throw new IllegalStateException("Unknown key status");
                }
                Parameters parameters = primitiveEntry.key.getParameters();
                if (keysetInfoBuilder.entries == null) {
                    throw new IllegalStateException("addEntry cannot be called after build()");
                }
                keysetInfoBuilder.entries.add(new MonitoringKeysetInfoEntry(status, primitiveEntry.keyId, parameters));
            }
        }
        PrimitiveSetEntry primary = primitiveSet.primary;
        // The primary key id is set only when the set has a primary entry.
        if (primary != null) {
            if (keysetInfoBuilder.entries == null) {
                throw new IllegalStateException("setPrimaryKeyId cannot be called after build()");
            }
            keysetInfoBuilder.primaryKeyId = primary.keyId;
        }

        // A GeneralSecurityException from build is rethrown unchecked, so callers of this method
        // see only IllegalStateException.
        try {
            return keysetInfoBuilder.build();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object get() {
        // Reads SharedValue.INSTANCE again on every call.
        return SharedValue.INSTANCE.get().value();
    }

    @Override
    public void onSuccess(@NullableDecl Object result) {
        // Both cache-hit outcomes only log; the result and the throwable are ignored.
        zze.zza("Notification of cache hit successful.");
    }

    @Override
    public void close(Object obj) {
        // The cast is unchecked, so an argument that is not a zzo throws ClassCastException.
        zzo overlay = (zzo) obj;
        overlay.zzb();
    }

    @Override
    public void onFailure(Throwable throwable) {
        zze.zza("Notification of cache hit failed.");
    }

    public static com.applovin.exoplayer2.d.h.a createEmptySessionHandle(com.applovin.exoplayer2.d.h manager, Looper looper, @Nullable com.applovin.exoplayer2.d.g.a eventDispatcher, com.applovin.exoplayer2.v format) {
        // Ignores all four arguments and returns the same static handle on every call.
        return com.applovin.exoplayer2.d.h.a.b;
    }

    /**
     * Does nothing with the manager, and neither does finishSession.
     */
    public static void releaseSession(com.applovin.exoplayer2.d.h manager) {
    }

    public static void finishSession(com.applovin.exoplayer2.d.h manager) {
    }

    public static final void addSuppressedException(Throwable cause, Throwable exception) {
        Assertions.checkNotNull(cause, "<this>");
        Assertions.checkNotNull(exception, "exception");
        // Skipping the identical case avoids self-suppression, which Throwable.addSuppressed
        // rejects with IllegalArgumentException.
        if (cause != exception) {
            PlatformImplementations.INSTANCE.addSuppressed(cause, exception);
        }
    }

    public static void checkArgument(boolean condition, @NonNull String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The message may be null; it is passed unchanged to ParserException.createForMalformedContainer.
     */
    public static void checkState(boolean condition, @Nullable String message) throws ParserException {
        if (!condition) {
            // A failure is reported as a malformed-container ParserException with no cause.
            throw ParserException.createForMalformedContainer(message, null);
        }
    }

    @NonNull
    public static Object checkNotNull(@Nullable Object argument) {
        // Returns the same reference so the check can be used inline; null throws
        // NullPointerException with a fixed message.
        Objects.requireNonNull(argument, "Argument must not be null");
        return argument;
    }


    @Override
    @Nullable
    public Resource transcode(@NonNull Resource resource, @NonNull Options options) {
        // This is an identity transcode: the same resource comes back, and options are unused.
        return resource;
    }

    public static final boolean isVersionOneOrTwo(int i) {
        return i == 1 || i == 2;
    }

    public static String kemAlgorithmName(int kemAlgorithm) {
        // Only codes 2 to 6 have names, and 2 maps to KEM_UNKNOWN. Every other int, including 0, 1
        // and negatives, gives UNRECOGNIZED; for example, 4 returns DHKEM_P256_HKDF_SHA256.
        if (kemAlgorithm != 2) {
            if (kemAlgorithm != 3) {
                if (kemAlgorithm != 4) {
                    if (kemAlgorithm != 5) {
                        if (kemAlgorithm != 6) {
                            return "UNRECOGNIZED";
                        } else {
                            return "DHKEM_P521_HKDF_SHA512";
                        }
                    } else {
                        return "DHKEM_P384_HKDF_SHA384";
                    }
                } else {
                    return "DHKEM_P256_HKDF_SHA256";
                }
            } else {
                return "DHKEM_X25519_HKDF_SHA256";
            }
        } else {
            return "KEM_UNKNOWN";
        }
    }

    public static int getBitrateForLevel(int level) {
        // Codes 6 and 18 share 768000. Codes that are not listed, such as 13 or anything below 5,
        // throw IllegalArgumentException with no message.
        switch (level) {
            case 5:
                return 80000;
            case 6:
            case 18:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            default:
                throw new IllegalArgumentException();
        }
    }
}
