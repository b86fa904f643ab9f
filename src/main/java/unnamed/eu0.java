package unnamed;

/** Converts one resource into another; MediaUtil's conversion is the identity. */
public interface eu0 {
    rt0 c(rt0 resource, bn0 options);
}
