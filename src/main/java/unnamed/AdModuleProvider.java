/*
 * Implementations return the array of module descriptors their component contributes.
 */
package unnamed;

/** Lists the modules a component brings. */
public interface AdModuleProvider {
    ModuleDescriptor[] createModules();
}
