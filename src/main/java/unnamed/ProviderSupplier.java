package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class ProviderSupplier implements ValueProvider {
    public final int kind;
    public final Object tertiaryProvider;
    public final ResultSource primaryProvider;
    public final ResultSource secondaryProvider;

    public ProviderSupplier(ResultSource supplier1, ResultSource supplier2, ResultSource supplier3, int codeSegmentClass) {
        this.kind = codeSegmentClass;
        this.primaryProvider = supplier1;
        this.secondaryProvider = supplier2;
        this.tertiaryProvider = supplier3;
    }

    public ProviderSupplier(ListenerSets supplier1, ResultSource supplier2) {
        FallbackSource fallbackSource = Sources.FALLBACK;
        this.kind = 3;
        this.tertiaryProvider = supplier1;
        this.primaryProvider = supplier2;
        this.secondaryProvider = fallbackSource;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ConfigListener k = (ConfigListener) this.primaryProvider.get();
                AdExecutor logHttpExchange = AdExecutors.DEFAULT;
                Checks.checkNotNull(logHttpExchange);
                Set w =
                        (JSONObject) ((ResultSource) this.tertiaryProvider).get() == null ? Collections.emptySet() : Collections.singleton(new ListenerPair(k, logHttpExchange));
                Checks.checkNotNull(w);
                return w;
            }
            case 1: {
                DefaultEventListener cycler = (DefaultEventListener) this.primaryProvider.get();
                AdExecutor logHttpExchange = AdExecutors.DEFAULT;
                Checks.checkNotNull(logHttpExchange);

                AlternateEventListener handler = (AlternateEventListener) ((ResultSource) this.tertiaryProvider).get();
                PreloadEnabledFlag preloadFlag = FlagKeys.PRELOAD_ENABLED;

                return ((Boolean) zzba.zzc().a(preloadFlag)).booleanValue() ? new ListenerPair(handler, logHttpExchange) : new ListenerPair(cycler, logHttpExchange);
            }
            case 2: {
                Context context = (Context) this.primaryProvider.get();
                RequestConfig requestConfig = ((RequestConfigModule) this.secondaryProvider).provide();
                SessionInfo sessionInfo = ((SessionInfoModule) this.tertiaryProvider).provide();
                return new ContextSignal(context, requestConfig, sessionInfo);
            }
            default: {
                SetListener p = (SetListener) this.primaryProvider.get();
                AdExecutor logHttpExchange = AdExecutors.DEFAULT;
                Checks.checkNotNull(logHttpExchange);
                Set warnWhenGzipEmpty = ListenerSets.setOf(p, logHttpExchange);
                Checks.checkNotNull(warnWhenGzipEmpty);
                return warnWhenGzipEmpty;
            }
        }
    }
}
