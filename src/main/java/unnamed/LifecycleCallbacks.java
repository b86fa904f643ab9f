/*
 * Declares start, stop and destroy callbacks, all of which an implementer must provide.
 */
package unnamed;

/** Lifecycle events of a host. */
public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDestroy();
}
