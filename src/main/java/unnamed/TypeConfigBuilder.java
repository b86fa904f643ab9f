/*
 * Holds a TypeConfig; copyInstance replaces it with a shallow copy, and build returns the current
 * one and sets needsCopy back to true.
 */
package unnamed;

/** Builds a TypeConfig; copies the instance before the first change (copy on write). */
public final class TypeConfigBuilder {
    public Object instance;
    public boolean needsCopy = true;

    public TypeConfigBuilder(TypeConfig config) {
        this.instance = config;
    }

    public void copyInstance() {
        instance = ((TypeConfig) instance).copy();
    }

    public TypeConfig build() {
        needsCopy = true;
        return (TypeConfig) instance;
    }
}
