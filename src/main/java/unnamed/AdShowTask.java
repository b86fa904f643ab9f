/*
 * Wraps the error listener in an Owner made at construction, so code holding the task reaches the
 * listener through owner.
 */
package unnamed;

/** A show attempt: its owner's error listener hears when it can't show. */
public final class AdShowTask {
    public final Owner owner;

    public AdShowTask(ErrorListener errorListener) {
        this.owner = new Owner(errorListener);
    }

    public static final class Owner {
        public final ErrorListener errorListener;

        public Owner(ErrorListener errorListener) {
            this.errorListener = errorListener;
        }
    }
}
