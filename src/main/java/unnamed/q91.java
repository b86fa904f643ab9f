package unnamed;

/** A transformation of a resource of type T; its identity is part of cache keys. */
public interface q91<T> extends p90 {
}
