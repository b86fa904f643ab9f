/*
 * Stateless key whose single shared instance is equal to every other EmptyKey and always hashes to
 * 0, so all instances act as one map key.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class EmptyKey {
    public static final EmptyKey INSTANCE = new EmptyKey();

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EmptyKey)) {
            return false;
        }
        Objects.requireNonNull((EmptyKey) object);
        return FlagChecker.areEqual(null, null) && FlagChecker.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
