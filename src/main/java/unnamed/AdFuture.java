package unnamed;

/** The future of an ad load. */
public class AdFuture extends PendingResult {
}
