/*
 * Static helpers that write Parcel fields, each as an int header and then the value: fixed-size
 * values carry their byte size in the header, and variable-size values reserve a size int and go
 * back to fill it once the value is written. The same class keeps static ad loaders and a
 * preferences reader set up by initialize. showAd and hideAd use them in a fixed rotation, storing
 * the last step in preferences so the next call continues from it. The remaining methods fulfil
 * the implemented interfaces: a KeyFactory lookup, an executor lookup, a finisher callback and a
 * module list.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.internal.util.zzbb;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.util.List;
import java.util.Timer;

public final class ParcelFieldWriter implements AdSessionHost, AdModuleProvider, zzbb, AdLifecycleListener, Disposable {
    public static PrefsReader sharedPrefs;

    public static InterstitialLoader interstitialLoader;

    public static BannerLoader bannerLoader;

    public static VideoLoader videoLoader;

    public static NativeLoader nativeLoader;

    /**
     * Created lazily by initialize and distinct from INSTANCE and secondaryInstance.
     */
    public static ParcelFieldWriter instance;

    public static final ParcelFieldWriter INSTANCE = new ParcelFieldWriter();

    public static final SequenceCounter counter = new SequenceCounter(1);

    public static final ParcelFieldWriter secondaryInstance = new ParcelFieldWriter();

    public static final LockHolder singletonLock = new LockHolder();

    /**
     * Synchronized on the class; every call rebuilds sharedPrefs and fetches all four loaders for
     * the given activity, while the instance object is created only once. showAd and hideAd depend
     * on these statics, so this must run first.
     */
    public static synchronized ParcelFieldWriter initialize(AppCompatActivity context) {
        if (instance == null) { instance = new ParcelFieldWriter(); }

        Timer genericTimer = new Timer();
        Handler uiHandler = new Handler(Looper.getMainLooper());

        sharedPrefs = new PrefsReader(context);
        interstitialLoader = InterstitialLoader.getInstance(context);
        bannerLoader = BannerLoader.getInstance(context);
        nativeLoader = NativeLoader.getInstance(context);
        videoLoader = VideoLoader.getInstance(context);

        return instance;
    }

    public static void writeBoolean(@NonNull Parcel parcel, int fieldId, boolean value) {
        // field id in the low half, fixed size of 4 bytes in the high half
        parcel.writeInt(fieldId | 0x40000);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBundle(@NonNull Parcel parcel, int fieldId, @NonNull Bundle bundle) {
        // A null value writes nothing at all, not even a header, so the field is simply absent;
        // the same holds for every reference-typed writer here.
        if (bundle == null) {
            return;
        }
        int start = beginVariableField(parcel, fieldId);
        parcel.writeBundle(bundle);
        finishVariableField(parcel, start);
    }

    public static void writeByteArray(@NonNull Parcel parcel, int fieldId, @NonNull byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int start = beginVariableField(parcel, fieldId);
        parcel.writeByteArray(bytes);
        finishVariableField(parcel, start);
    }

    public static void writeFloat(@NonNull Parcel parcel, int fieldId, float value) {
        parcel.writeInt(fieldId | 0x40000);
        parcel.writeFloat(value);
    }

    public static void writeIBinder(@NonNull Parcel parcel, int fieldId, @NonNull IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = beginVariableField(parcel, fieldId);
        parcel.writeStrongBinder(binder);
        finishVariableField(parcel, start);
    }

    public static void writeInt(@NonNull Parcel parcel, int fieldId, int value) {
        parcel.writeInt(fieldId | 0x40000);
        parcel.writeInt(value);
    }

    public static void writeIntArray(@NonNull Parcel parcel, int fieldId, @NonNull int[] values) {
        if (values == null) {
            return;
        }
        int start = beginVariableField(parcel, fieldId);
        parcel.writeIntArray(values);
        finishVariableField(parcel, start);
    }

    public static void writeLong(@NonNull Parcel parcel, int fieldId, long value) {
        // fixed size of 8 bytes in the high half
        parcel.writeInt(fieldId | 0x80000);
        parcel.writeLong(value);
    }

    public static void writeParcelable(@NonNull Parcel parcel, int fieldId, @NonNull Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int start = beginVariableField(parcel, fieldId);
        parcelable.writeToParcel(parcel, flags);
        finishVariableField(parcel, start);
    }

    public static void writeString(@NonNull Parcel parcel, int fieldId, @NonNull String value) {
        if (value == null) {
            return;
        }
        int start = beginVariableField(parcel, fieldId);
        parcel.writeString(value);
        finishVariableField(parcel, start);
    }

    public static void writeStringArray(@NonNull Parcel parcel, int fieldId, @NonNull String[] values) {
        if (values == null) {
            return;
        }
        int start = beginVariableField(parcel, fieldId);
        parcel.writeStringArray(values);
        finishVariableField(parcel, start);
    }

    public static void writeStringList(@NonNull Parcel parcel, int fieldId, @NonNull List list) {
        if (list == null) {
            return;
        }
        int start = beginVariableField(parcel, fieldId);
        parcel.writeStringList(list);
        finishVariableField(parcel, start);
    }

    public static void writeParcelableArray(@NonNull Parcel parcel, int fieldId, @NonNull Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int start = beginVariableField(parcel, fieldId);
        int length = parcelables.length;
        // The element count comes first, then each element as a 0 for null or a size-prefixed
        // parcelable.
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable parcelable = parcelables[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeSizedParcelable(parcel, parcelable, flags);
            }
        }
        finishVariableField(parcel, start);
    }

    public static void writeParcelableList(@NonNull Parcel parcel, int fieldId, @NonNull List list) {
        if (list == null) {
            return;
        }
        int start = beginVariableField(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // List elements are always written with flags 0, unlike the array variant, which
                // passes the caller's flags.
                writeSizedParcelable(parcel, parcelable, 0);
            }
        }
        finishVariableField(parcel, start);
    }

    // Writes a header whose size is stored in a following int; returns the position after that placeholder.
    public static int beginVariableField(Parcel parcel, int fieldId) {
        // The high half all set marks a variable-size field; for id 5 the header is 0xFFFF0005.
        parcel.writeInt(fieldId | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Goes back and fills in the size placeholder written by beginVariableField.
    public static void finishVariableField(Parcel parcel, int start) {
        int dataPosition = parcel.dataPosition();
        // start - 4 is the placeholder int just before the data; e.g. start 16 with position 28
        // writes 12 at 12 and then returns to 28.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    // Writes a presence marker, then the parcelable, then overwrites the marker with the written size.
    public static void writeSizedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        int markerPosition = parcel.dataPosition();
        // Provisional value that is overwritten below; a null element is instead written as a
        // single 0.
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(markerPosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        if (provider == null) {
            // A null provider means the default provider lookup for the algorithm.
            return KeyFactory.getInstance(algorithm);
        }
        return KeyFactory.getInstance(algorithm, provider);
    }

    public void saveStep(int step) {
        sharedPrefs.editor.putInt(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), step).commit();
    }

    public void saveStepCopy(int step) {
        sharedPrefs.editor.putInt(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), step).commit();
    }

    // Shows the first loader that is not already showing, starting after the one recorded last.
    public void showAd(FrameLayout layout) {
        // Stored step numbers: 1 after interstitial, 3 after banner, 4 after video, 0 after
        // native, giving the order interstitial, banner, video, native. E.g. stored 3 with video
        // already showing shows native and stores 0, so the next call starts with interstitial. If
        // all four are showing, or the stored value is anything else, nothing is shown or saved.
        int lastAd = sharedPrefs.getInt(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), 0);

        if (lastAd == 0) {
            if (!interstitialLoader.isShowing()) {
                interstitialLoader.show(layout);
                saveStep(1);
            } else if (!bannerLoader.isShowing()) {
                bannerLoader.show(layout);
                saveStep(3);
            } else if (!videoLoader.isShowing()) {
                videoLoader.show(layout);
                saveStep(4);
            } else if (!nativeLoader.isShowing()) {
                nativeLoader.show(layout);
                saveStep(0);
            }
        }

        else if (lastAd == 1) {
            if (!bannerLoader.isShowing()) {
                bannerLoader.show(layout);
                saveStep(3);
            } else if (!videoLoader.isShowing()) {
                videoLoader.show(layout);
                saveStep(4);
            } else if (!nativeLoader.isShowing()) {
                nativeLoader.show(layout);
                saveStep(0);
            } else if (!interstitialLoader.isShowing()) {
                interstitialLoader.show(layout);
                saveStep(1);
            }
        }

        else if (lastAd == 3) {
            if (!videoLoader.isShowing()) {
                videoLoader.show(layout);
                saveStep(4);
            } else if (!nativeLoader.isShowing()) {
                nativeLoader.show(layout);
                saveStep(0);
            } else if (!interstitialLoader.isShowing()) {
                interstitialLoader.show(layout);
                saveStep(1);
            } else if (!bannerLoader.isShowing()) {
                bannerLoader.show(layout);
                saveStep(3);
            }
        }

        else if (lastAd == 4) {
            if (!nativeLoader.isShowing()) {
                nativeLoader.show(layout);
                saveStep(0);
            } else if (!interstitialLoader.isShowing()) {
                interstitialLoader.show(layout);
                saveStep(1);
            } else if (!bannerLoader.isShowing()) {
                bannerLoader.show(layout);
                saveStep(3);
            } else if (!videoLoader.isShowing()) {
                videoLoader.show(layout);
                saveStep(4);
            }
        }
    }

    // Hides the first loader that is not already hidden, in the same rotation order as showAd.
    public void hideAd() {
        // Uses the same step numbering as showAd but records the result through saveStepCopy.
        int lastAd = sharedPrefs.getInt(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), 0);

        if (lastAd == 0) {
            if (!interstitialLoader.isHidden()) {
                interstitialLoader.hide();
                saveStepCopy(1);
            } else if (!bannerLoader.isHidden()) {
                bannerLoader.hide();
                saveStepCopy(3);
            } else if (!videoLoader.isHidden()) {
                videoLoader.hide();
                saveStepCopy(4);
            } else if (!nativeLoader.isHidden()) {
                nativeLoader.hide();
                saveStepCopy(0);
            }
        }

        else if (lastAd == 1) {
            if (!bannerLoader.isHidden()) {
                bannerLoader.hide();
                saveStepCopy(3);
            } else if (!videoLoader.isHidden()) {
                videoLoader.hide();
                saveStepCopy(4);
            } else if (!nativeLoader.isHidden()) {
                nativeLoader.hide();
                saveStepCopy(0);
            } else if (!interstitialLoader.isHidden()) {
                interstitialLoader.hide();
                saveStepCopy(1);
            }
        }

        else if (lastAd == 3) {
            if (!videoLoader.isHidden()) {
                videoLoader.hide();
                saveStepCopy(4);
            } else if (!nativeLoader.isHidden()) {
                nativeLoader.hide();
                saveStepCopy(0);
            } else if (!interstitialLoader.isHidden()) {
                interstitialLoader.hide();
                saveStepCopy(1);
            } else if (!bannerLoader.isHidden()) {
                bannerLoader.hide();
                saveStepCopy(3);
            }
        }

        else if (lastAd == 4) {
            if (!nativeLoader.isHidden()) {
                nativeLoader.hide();
                saveStepCopy(0);
            } else if (!interstitialLoader.isHidden()) {
                interstitialLoader.hide();
                saveStepCopy(1);
            } else if (!bannerLoader.isHidden()) {
                bannerLoader.hide();
                saveStepCopy(3);
            } else if (!videoLoader.isHidden()) {
                videoLoader.hide();
                saveStepCopy(4);
            }
        }
    }

    @Override
    public Object zza() {
        ExecutorPolicy policy = ExecutorPolicies.DEFAULT_POLICY;
        return ServiceRegistry.shared.getServices().getDefaultExecutor();
    }

    @Override
    public void accept(Object object) {
        ((Finisher) object).finish();
    }

    @Override
    public ModuleDescriptor[] createModules() {
        // Always returns a new one-element array.
        return new ModuleDescriptor[]{new DefaultModuleDescriptor()};
    }

    /**
     * Maps 0 through 6 to the next value, 1 through 7; any other input, including 7 or a negative,
     * gives 0.
     */
    public static int shiftValue(int val) {
        switch (val) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    public ChainItem combine(ChainItem... items) {
        // Wraps the given items, in order, in one ChainItemGroup.
        return new ChainItemGroup(items, 0);
    }
}
