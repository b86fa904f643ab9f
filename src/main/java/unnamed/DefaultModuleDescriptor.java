package unnamed;

/** The default module. */
public final class DefaultModuleDescriptor implements ModuleDescriptor {
}
