/*
 * Both fields start null and must be set before ConfigModule copies them.
 */
package unnamed;

import android.content.Context;

/** Collects the context and request of a component's config. */
public final class ConfigModuleBuilder {
    public Context context;
    public AdRequestSpec requestSpec;
}
