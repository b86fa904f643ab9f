/*
 * Has two outcomes: onSuccess receives a result object, and onFailure receives the Throwable that
 * stopped it.
 */
package unnamed;

/** Told whether the notification of a cache hit went through: onSuccess if so, onFailure if not. */
public interface CacheHitCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
