package unnamed;

/** The future of a pending ad load; done once the load has an outcome. */
public class LoadFuture extends AdFuture {
}
