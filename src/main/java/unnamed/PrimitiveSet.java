/*
 * Holds one set of keyed primitives: a map from prefix to entry lists, the primary entry and the
 * annotations. The constructor stores the caller's concurrent map by reference, so later changes
 * to that map show through.
 */
package unnamed;

import com.google.crypto.tink.internal.MonitoringAnnotations;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

/** A set of primitives: entries grouped by prefix, the primary entry and the annotations. */
public final class PrimitiveSet {
    /**
     * Keyed by prefix; each key can map to several entries.
     */
    public final ConcurrentMap<Object, List<PrimitiveSetEntry>> primitives;
    public final PrimitiveSetEntry primary;
    public final MonitoringAnnotations annotations;

    public PrimitiveSet(ConcurrentMap<Object, List<PrimitiveSetEntry>> primitives, PrimitiveSetEntry primary, MonitoringAnnotations annotations) {
        this.primitives = primitives;
        this.primary = primary;
        this.annotations = annotations;
    }
}
