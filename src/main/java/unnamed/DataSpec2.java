/*
 * Describes a byte range of a URI resource, checks the range in its constructor, and renders it in
 * a fixed "DataSpec[...]" text form.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class DataSpec2 {
    public final long absolutePosition;
    public final long length;
    public final long position;
    public final Uri uri;

    @Override
    public final String toString() {
        String uriText = String.valueOf(this.uri);
        // Arrays.toString of a null array returns "null", so this slot of the text always reads
        // "null".
        String arrays = Arrays.toString((byte[]) null);
        long position = this.position;
        long absolutePosition = this.absolutePosition;
        long length = this.length;
        // Output order is uri, "null", position, absolutePosition, length, then the literal tail
        // ", null, 0]". For example, with position 0, absolutePosition 100 and length -1 it ends
        // "0, 100, -1, null, 0]".
        return StringUtil.builderOf("DataSpec[", uriText, ", ", arrays, ", ").append(position).append(", ")
                .append(absolutePosition).append(", ").append(length).append(", null, 0]").toString();
    }

    public DataSpec2(Uri uri, long position, long absolutePosition, long length) {
        boolean valid = false;
        ArgChecks.check(position >= 0);
        ArgChecks.check(absolutePosition >= 0);
        // A length of -1 is the only non-positive value accepted, so 0 and any other negative
        // length fail the check.
        if (length > 0 || length == -1) {
            valid = true;
        }
        ArgChecks.check(valid);
        this.uri = uri;
        this.position = position;
        this.absolutePosition = absolutePosition;
        this.length = length;
    }
}
