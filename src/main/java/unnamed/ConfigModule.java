/*
 * Copies the context and request spec from the builder at construction, so later changes to the
 * builder do not reach it.
 */
package unnamed;

import android.content.Context;

/** A component's config: context and request. */
public final class ConfigModule {
    public final Context context;
    public final AdRequestSpec requestSpec;

    public ConfigModule(ConfigModuleBuilder builder) {
        this.context = builder.context;
        this.requestSpec = builder.requestSpec;
    }
}
