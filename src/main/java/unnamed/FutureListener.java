package unnamed;

/** Listens for a future's outcome. */
public interface FutureListener extends ResultCallback {
}
