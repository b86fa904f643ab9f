/*
 * Holds what one ad request's signal collection needs: the request's lookup key and ad request,
 * the SignalStore, a request key, an extras holder and an executor. buildSignal turns a key and
 * its values into a Signal wrapped in a PendingResult, which SignalMerger can later join and apply
 * to a Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Collects the signals of one ad request. */
public final class SignalCollectionTask {
    public final RequestInfo requestInfo;
    public final SignalStore signalStore;
    public final String requestKey;
    public final BundleHolder extrasHolder;
    public final Executor executor;

    public SignalCollectionTask(RequestInfo requestInfo, SignalStore signalStore, String requestKey, BundleHolder extrasHolder, Executor executor) {
        this.requestInfo = requestInfo;
        this.signalStore = signalStore;
        this.requestKey = requestKey;
        this.extrasHolder = extrasHolder;
        this.executor = executor;
    }

    /** The signal that puts the key's values (as strings) in the bundle; a disabled one puts nothing. */
    public PendingResult buildSignal(String key, List values, Bundle extras, boolean enabled, boolean reportable) {
        // Values are converted up front with String.valueOf, so a null value becomes the text
        // "null" and later changes to the list are not seen by the signal.
        ArrayList<String> strings = new ArrayList<>();
        for (Object value : values) {
            strings.add(String.valueOf(value));
        }
        Signal signal = new Signal() {
            @Override
            public void apply(Object target) {
                if (enabled) {
                    ((Bundle) target).putStringArrayList(key, strings);
                }
            }
        };
        return FutureUtils.immediate(signal);
    }

    /** The ad unit key a request looks up, and the request. */
    public static final class RequestInfo {
        public final String lookupKey;
        public final zzl adRequest;

        public RequestInfo(String lookupKey, zzl adRequest) {
            this.lookupKey = lookupKey;
            this.adRequest = adRequest;
        }
    }
}
