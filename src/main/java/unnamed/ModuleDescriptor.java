package unnamed;

/** Describes one module. */
public interface ModuleDescriptor {
}
