/*
 * Groups the Context, RequestConfig and SessionInfo that make up the context signal. All three are
 * final and set together by the constructor.
 */
package unnamed;

import android.content.Context;

/** The context signal: context, request config and session info. */
public final class ContextSignal {
    public final Context context;
    public final RequestConfig requestConfig;
    public final SessionInfo sessionInfo;

    public ContextSignal(Context context, RequestConfig requestConfig, SessionInfo sessionInfo) {
        this.context = context;
        this.requestConfig = requestConfig;
        this.sessionInfo = sessionInfo;
    }
}
