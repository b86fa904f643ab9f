/*
 * A global synchronized set of running requests; iterating it still needs a lock on the set
 * itself.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The requests still running. */
public final class RequestTracker {
    public static final Set activeRequests = Collections.synchronizedSet(new HashSet());

    private RequestTracker() {
    }
}
