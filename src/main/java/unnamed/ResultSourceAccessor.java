/*
 * getContext, get and fetch all return the same stored Context, and provide reaches it through
 * ResultSource's default.
 */
package unnamed;

import android.content.Context;

/** A result source that holds a context. */
public class ResultSourceAccessor implements ResultSource, Provider2 {
    public final Context context;

    public ResultSourceAccessor(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Context get() {
        return context;
    }

    public Object fetch() {
        return context;
    }
}
