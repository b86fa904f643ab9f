/*
 * Immutable result of MonitoringKeysetInfoBuilder.build, holding the annotations, the key entries
 * and the primary key id exactly as the builder had them.
 */
package unnamed;

import com.google.crypto.tink.internal.MonitoringAnnotations;

import java.util.Collections;
import java.util.List;

/** Monitoring info of a keyset: annotations, entries and primary key id (null if none). */
public final class MonitoringKeysetInfo {
    public final MonitoringAnnotations annotations;
    public final List<MonitoringKeysetInfoEntry> entries;
    public final Integer primaryKeyId;

    public MonitoringKeysetInfo(MonitoringAnnotations annotations, List<MonitoringKeysetInfoEntry> entries, Integer primaryKeyId) {
        this.annotations = annotations;
        // The list is wrapped, not copied; because the builder drops its own reference after
        // build, nothing changes the list through that path.
        this.entries = Collections.unmodifiableList(entries);
        this.primaryKeyId = primaryKeyId;
    }
}
