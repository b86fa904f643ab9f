/*
 * Acts as several kinds of callback, with `kind` choosing what each entry point does and `payload`
 * cast to a different type on each path. Kind 2 makes `call` gather signals from a shared
 * `SignalStore` and merge them asynchronously. Kind 4 makes `accept` forward a stored event.
 * `onSuccess` and `onFailure` drop the pending result from `RequestTracker.activeRequests`, and
 * `execute` passes a string payload to a remote service. Each entry point works only when the
 * object was built with the payload type that path expects. The store and the extras holder are
 * locked separately, and shared collections are copied under their locks before they are iterated.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AdSignalCollector implements ResultCallback, RemoteServiceAction, AsyncCallable, Disposable, ValueListener {
    public final int kind;
    public final Object payload;

    /**
     * General constructor. The payload must match the type that `call`, `accept`, `execute` or the
     * result callbacks cast it to for the given kind.
     */
    public AdSignalCollector(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 0 holds the pending result that `onSuccess` and `onFailure` remove from the active set.
     */
    public AdSignalCollector(PendingResult pendingResult) {
        this.kind = 0;
        this.payload = pendingResult;
    }

    /**
     * Kind 5 stores a `CallbackHost`. For this kind, `call` returns an immediate null and `accept`
     * only casts its argument.
     */
    public AdSignalCollector(CallbackHost callbackHost) {
        this.kind = 5;
        this.payload = callbackHost;
    }

    @Override
    public final PendingResult call() {
        // Any kind other than 2 completes at once with a null result, so only a
        // `SignalCollectionTask` payload starts collection.
        if (this.kind != 2) {
            return FutureUtils.immediate(null);
        }
        SignalCollectionTask task = (SignalCollectionTask) this.payload;
        String key = task.requestInfo.lookupKey;
        Flag lowercaseKeys = FlagKeys.LOWERCASE_KEYS;
        // When the lowercase flag is on, the key is lowercased with `Locale.ROOT` so matching does
        // not depend on the device locale; "Banner" becomes "banner".
        String lookupKey = ((Boolean) zzba.zzc().get(lowercaseKeys)).booleanValue() ? key.toLowerCase(Locale.ROOT) : key;
        final SignalStore store = task.signalStore;
        final String requestKey = task.requestKey;
        ImmutableMultimap signals = EmptyMultimap.EMPTY;
        // The store lock is held while reading `signalsByKey`, and the matches are copied into an
        // immutable multimap before it is released.
        synchronized (store) {
            // An empty request key or lookup key leaves `signals` as the empty multimap.
            if (!TextUtils.isEmpty(requestKey) && !TextUtils.isEmpty(lookupKey)) {
                Map map = (Map) store.signalsByKey.get(requestKey);
                if (map != null) {
                    List list = (List) map.get(lookupKey);
                    // With nothing under the bare key, the lookup falls back to the key composed
                    // from `keyContext`, the lookup key and the request key, lowercased under the
                    // same flag.
                    if (list == null) {
                        String composedKey = KeyUtils.composeKey(store.keyContext, lookupKey, requestKey);
                        if (((Boolean) zzba.zzc().get(lowercaseKeys)).booleanValue()) {
                            composedKey = composedKey.toLowerCase(Locale.ROOT);
                        }
                        list = (List) map.get(composedKey);
                    }
                    if (list != null) {
                        // Values are grouped by entry key in list order; entries (a,1), (b,2),
                        // (a,3) become a to [1,3] and b to [2].
                        HashMap valuesByKey = new HashMap();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            SignalEntry signalEntry = (SignalEntry) it.next();
                            String entryKey = signalEntry.key;
                            if (!valuesByKey.containsKey(entryKey)) {
                                valuesByKey.put(entryKey, new ArrayList());
                            }
                            ((List) valuesByKey.get(entryKey)).add(signalEntry.value);
                        }
                        signals = ImmutableMultimap.copyOf(valuesByKey);
                    }
                }
            }
        }
        Bundle bundle = new Bundle();
        // Extras are copied only when the flag is on, under the holder's lock so the bundle is not
        // read mid-change. Otherwise merging starts from an empty `Bundle`.
        if (((Boolean) zzba.zzc().get(FlagKeys.COPY_EXTRAS)).booleanValue()) {
            BundleHolder extrasHolder = task.extrasHolder;
            synchronized (extrasHolder) {
                bundle = new Bundle(extrasHolder.bundle);
            }
        }
        ArrayList signalResults = new ArrayList();
        // Grouped signals are built with both flags true, passing the matching sub-bundle from the
        // request's `zzm` extras when those extras exist.
        for (Map.Entry entry : (Iterable<Map.Entry>) signals.entrySet()) {
            String signalKey = (String) entry.getKey();
            List values = (List) entry.getValue();
            Bundle extras = task.requestInfo.adRequest.zzm;
            signalResults.add(task.buildSignal(signalKey, values, extras != null ? extras.getBundle(signalKey) : null, true, true));
        }
        SignalStore signalStore = task.signalStore;
        ImmutableMultimap registered;
        // The registered signals are snapshotted under the store lock so the loop below iterates a
        // stable copy.
        synchronized (signalStore) {
            registered = ImmutableMultimap.copyOf(signalStore.registeredSignals);
        }
        Iterator registeredIterator = registered.entrySet().iterator();
        while (registeredIterator.hasNext()) {
            SignalValue signalValue = (SignalValue) ((Map.Entry) registeredIterator.next()).getValue();
            String valueKey = signalValue.key;
            Bundle extras = task.requestInfo.adRequest.zzm;
            // Registered values use their own enabled and reportable flags, each wrapped as a
            // one-element list.
            signalResults.add(task.buildSignal(valueKey, Collections.singletonList(signalValue.value), extras != null ? extras.getBundle(valueKey) : null, signalValue.enabled, signalValue.reportable));
        }
        // Waits for every built signal, then runs `SignalMerger` (kind 1) on the task executor
        // with the results and the starting bundle.
        return FutureUtils.whenAll(signalResults).callAsync(new SignalMerger(signalResults, bundle, 1), task.executor);
    }

    @Override
    public final void accept(Object listener) {
        // Kind 4 hands the stored event's source and message to the listener. Any other kind only
        // casts the listener to `PlayerCallback`, so an argument of another type throws
        // `ClassCastException`.
        if (this.kind == 4) {
            EventRecord eventRecord = (EventRecord) this.payload;
            ((EventReceiver) listener).receive((EventSource) eventRecord.source, eventRecord.message);
        } else {
            // Only checks the argument type.
            PlayerCallback playerCallback = (PlayerCallback) listener;
        }
    }

    @Override // unnamed.ResultCallback
    public final void onFailure(Throwable throwable) {
        // Failure and success both remove this result from the shared set, so tracking ends
        // however the request finishes.
        RequestTracker.activeRequests.remove((PendingResult) this.payload);
    }

    @Override
    public final void execute(RemoteAdService service) throws RemoteException {
        // The payload must be a `String` here; the remote call may throw `RemoteException`.
        service.applyValue((String) this.payload);
    }

    @Override // unnamed.ResultCallback
    public final void onSuccess(Object result) {
        RequestTracker.activeRequests.remove((PendingResult) this.payload);
    }
}
