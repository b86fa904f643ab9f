/*
 * Adds nothing to ClientSession; the constructor forwards listener config, request id and response
 * info.
 */
package unnamed;

/** A loaded interstitial ad's session. */
public class InterstitialSession extends ClientSession {
    public InterstitialSession(ListenerConfig listenerConfig, String requestId, Object responseInfo) {
        super(listenerConfig, requestId, responseInfo);
    }
}
