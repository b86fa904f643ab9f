/*
 * Immutable record of one key's status, id and parameters.
 */
package unnamed;

import com.google.crypto.tink.KeyStatus;
import com.google.crypto.tink.Parameters;

/** One key in a keyset's monitoring info. */
public final class MonitoringKeysetInfoEntry {
    public final KeyStatus status;
    /**
     * Compared against primaryKeyId when the monitoring info is built.
     */
    public final int keyId;
    public final Parameters parameters;

    public MonitoringKeysetInfoEntry(KeyStatus status, int keyId, Parameters parameters) {
        this.status = status;
        this.keyId = keyId;
        this.parameters = parameters;
    }
}
