package unnamed;

/** Something that can run work after a delay. */
public interface DelayScheduler {
}
