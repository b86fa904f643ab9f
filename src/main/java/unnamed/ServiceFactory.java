/*
 * Builds a new object on each `get` call from one or two providers, picked by the constructor's
 * `kind`. Kind 0 pairs a context with version info in `ContextInfo`, and kind 3 builds a
 * `SessionController` from session state and config. Kinds 1, 2 and every other value wrap the
 * primary provider's handler in an `ExecutorBinding` on `ExecutorPool.PRIMARY`.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Supplier {
    public final int kind;
    public final Provider2 primaryProvider;
    /**
     * Read only by kinds 0 and 3; kind 0 casts it to `VersionInfoProvider`.
     */
    public final Provider2 secondaryProvider;

    public ServiceFactory(Provider2 provider, Provider2 secondProvider, int kind) {
        this.kind = kind;
        this.primaryProvider = provider;
        this.secondaryProvider = secondProvider;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        int kind = this.kind;
        if (kind == 0) {
            Context context = (Context) this.primaryProvider.get();
            VersionInfo versionInfo = ((VersionInfoProvider) this.secondaryProvider).get();
            return new ContextInfo(context, versionInfo);
        } else if (kind == 1) {
            AdEventHandler adEventHandler = (AdEventHandler) this.primaryProvider.get();
            TaskSource taskSource = ExecutorPool.PRIMARY;
            // Checks that the shared executor source is non-null before binding the handler to it.
            FutureUtils.checkNotNull(taskSource);
            return new ExecutorBinding(adEventHandler, taskSource);
        } else if (kind == 2) {
            AppEventHandler appEventHandler = (AppEventHandler) this.primaryProvider.get();
            TaskSource taskSource = ExecutorPool.PRIMARY;
            FutureUtils.checkNotNull(taskSource);
            return new ExecutorBinding(appEventHandler, taskSource);
        } else if (kind == 3) {
            SessionState sessionState = (SessionState) this.primaryProvider.get();
            return new SessionController(sessionState, (SessionConfig) this.secondaryProvider.get());
        } else {
            // Every kind outside 0 to 3 lands here, so the primary provider's value must be a
            // `ContentEventHandler` for those kinds.
            ContentEventHandler contentEventHandler = (ContentEventHandler) this.primaryProvider.get();
            TaskSource taskSource = ExecutorPool.PRIMARY;
            FutureUtils.checkNotNull(taskSource);
            return new ExecutorBinding(contentEventHandler, taskSource);
        }
    }
}
