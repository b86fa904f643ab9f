/*
 * Lists of message field values that can return a mutable copy with a requested capacity.
 */
package unnamed;

/** A list of message field values. */
public interface ProtoList {
    ProtoList mutableCopyWithCapacity(int capacity);
}
