package unnamed;

import java.util.Collections;
import java.util.Map;

/** Annotations attached to a keyset for monitoring. */
public final class h95 {
    public final Map<String, String> a;

    public h95(Map<String, String> a) {
        this.a = Collections.unmodifiableMap(a);
    }
}
