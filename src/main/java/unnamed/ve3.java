package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

/** A set of primitives: entries grouped by prefix (a), the primary entry (b) and annotations (d). */
public final class ve3 {
    public final ConcurrentMap<Object, List<c45>> a;
    public final c45 b;
    public final h95 d;

    public ve3(ConcurrentMap<Object, List<c45>> a, c45 b, h95 d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
