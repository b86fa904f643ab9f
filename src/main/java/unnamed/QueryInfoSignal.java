/*
 * Adds the stored query string to a Bundle under "query_info".
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class QueryInfoSignal implements Signal {

    @Nullable
    public final String query;

    @Override
    public final void apply(Object target) {
        Bundle dictionary = (Bundle) target;
        // A null or empty query leaves the bundle untouched, so any existing "query_info" entry
        // stays as it was.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        dictionary.putString("query_info", query);
    }

    public QueryInfoSignal(@Nullable String query) {
        this.query = query;
    }
}
