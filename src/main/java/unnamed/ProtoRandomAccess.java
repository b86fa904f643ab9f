package unnamed;

/** A message field value list read by index. */
public interface ProtoRandomAccess extends ProtoList {
}
