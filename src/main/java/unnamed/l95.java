package unnamed;

import java.util.Collections;
import java.util.List;

/** Monitoring info of a keyset: annotations, entries and primary key id (null if none). */
public final class l95 {
    public final h95 a;
    public final List<k95> b;
    public final Integer c;

    public l95(h95 a, List<k95> b, Integer c) {
        this.a = a;
        this.b = Collections.unmodifiableList(b);
        this.c = c;
    }
}
