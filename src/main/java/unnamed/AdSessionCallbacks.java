/*
 * Declares callbacks for ad load success and unavailability, plus a nested listener for start,
 * end, visibility and error events that createTask wraps in a Runnable.
 */
package unnamed;

public interface AdSessionCallbacks extends CallbackBase {
    void onAdLoaded(SessionStatus adSession);

    Runnable createTask(AdSessionListener listener);

    void onAdUnavailable(SessionStatus error);

    interface AdSessionListener {
        void onStart();

        void onEnd();

        void onVisibilityChanged(boolean visible);

        void onError(SessionStatus error);
    }

}
