/*
 * Value object with an int and a float, both fixed at zero, whose equality and hash cover both
 * fields.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class IntFloatPair {
    public final int count = 0;
    public final float scale = 0.0f;

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (IntFloatPair.class != obj.getClass()) {
            return false;
        }
        IntFloatPair other = (IntFloatPair) obj;
        // `Float.compare` treats NaN as equal to itself and 0.0f as different from -0.0f, matching
        // `floatToIntBits` in `hashCode`.
        if (this.count == other.count && Float.compare(other.scale, this.scale) == 0) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // With both fields zero, the hash is (527 + 0) * 31 + 0 = 16337.
        return Float.floatToIntBits(this.scale) + ((527 + this.count) * 31);
    }
}
