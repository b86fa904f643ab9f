/*
 * Callers fill the public fields, then call build once; build checks that a set primary key id
 * belongs to one of the entries and hands the entry list over to the result.
 */
package unnamed;

import com.google.crypto.tink.internal.MonitoringAnnotations;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

/** Builds a MonitoringKeysetInfo; the entry list becomes null once built. */
public final class MonitoringKeysetInfoBuilder {
    public ArrayList<MonitoringKeysetInfoEntry> entries = new ArrayList<>();
    public MonitoringAnnotations annotations;
    public Integer primaryKeyId;

    public MonitoringKeysetInfo build() throws GeneralSecurityException {
        if (entries == null) {
            throw new IllegalStateException("build cannot be called twice");
        }
        // A null primary id skips the check; e.g. primary 7 with entries 3 and 5 throws
        // GeneralSecurityException, while duplicate ids still pass.
        if (primaryKeyId != null) {
            boolean found = false;
            for (MonitoringKeysetInfoEntry entry : entries) {
                if (entry.keyId == primaryKeyId) {
                    found = true;
                }
            }
            if (!found) {
                throw new GeneralSecurityException("primary key ID is not present in entries");
            }
        }
        MonitoringKeysetInfo info = new MonitoringKeysetInfo(annotations, entries, primaryKeyId);
        // Dropping the list keeps the built info's entries from changing through this builder and
        // makes a second build throw.
        entries = null;
        return info;
    }
}
