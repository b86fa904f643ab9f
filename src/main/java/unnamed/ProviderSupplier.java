/*
 * Supplies one of four kinds of value, chosen by kind, built from injected ResultSource providers.
 * Kinds 0 and 3 return listener sets paired with the default executor. Kind 1 picks one of two
 * event listeners according to a preload flag. Kind 2 builds a ContextSignal from a context and
 * two modules. The two-argument constructor fixes kind at 3 and uses the fallback source as the
 * secondary provider.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class ProviderSupplier implements ValueProvider {
    public final int kind;
    /**
     * Typed as Object because the four-argument constructor stores a ResultSource here and the
     * two-argument one stores a ListenerSets; get casts it according to kind.
     */
    public final Object tertiaryProvider;
    public final ResultSource primaryProvider;
    public final ResultSource secondaryProvider;

    public ProviderSupplier(ResultSource primaryProvider, ResultSource secondaryProvider, ResultSource tertiaryProvider, int kind) {
        this.kind = kind;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }

    public ProviderSupplier(ListenerSets tertiaryProvider, ResultSource primaryProvider) {
        FallbackSource fallbackSource = Sources.FALLBACK;
        this.kind = 3;
        this.tertiaryProvider = tertiaryProvider;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = fallbackSource;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ConfigListener listener = (ConfigListener) this.primaryProvider.get();
                AdExecutor executor = AdExecutors.DEFAULT;
                Checks.checkNotNull(executor);
                Set listeners =
                        (JSONObject) ((ResultSource) this.tertiaryProvider).get() == null ? Collections.emptySet() : Collections.singleton(new ListenerPair(listener, executor));
                Checks.checkNotNull(listeners);
                return listeners;
            }
            case 1: {
                DefaultEventListener defaultListener = (DefaultEventListener) this.primaryProvider.get();
                AdExecutor executor = AdExecutors.DEFAULT;
                Checks.checkNotNull(executor);

                AlternateEventListener alternateListener = (AlternateEventListener) ((ResultSource) this.tertiaryProvider).get();
                PreloadEnabledFlag preloadFlag = FlagKeys.PRELOAD_ENABLED;

                // Both listeners are fetched, then the flag is read on each call through the flag
                // store; the alternate listener is returned only while the flag is true.
                return ((Boolean) zzba.zzc().a(preloadFlag)).booleanValue() ? new ListenerPair(alternateListener, executor) : new ListenerPair(defaultListener, executor);
            }
            case 2: {
                Context context = (Context) this.primaryProvider.get();
                // This kind casts the secondary and tertiary providers to module types, so it
                // works only when the four-argument constructor was given matching objects.
                RequestConfig requestConfig = ((RequestConfigModule) this.secondaryProvider).provide();
                SessionInfo sessionInfo = ((SessionInfoModule) this.tertiaryProvider).provide();
                return new ContextSignal(context, requestConfig, sessionInfo);
            }
            // Every kind other than 0, 1 and 2 lands here, including the 3 set by the two-argument
            // constructor; the tertiary provider is not used.
            default: {
                SetListener listener = (SetListener) this.primaryProvider.get();
                AdExecutor executor = AdExecutors.DEFAULT;
                Checks.checkNotNull(executor);
                Set listeners = ListenerSets.setOf(listener, executor);
                Checks.checkNotNull(listeners);
                return listeners;
            }
        }
    }
}
