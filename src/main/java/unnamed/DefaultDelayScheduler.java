/*
 * A stateless singleton; the private constructor leaves INSTANCE as the only object.
 */
package unnamed;

/** The default delay scheduler. */
public final class DefaultDelayScheduler implements DelayScheduler {
    public static final DefaultDelayScheduler INSTANCE = new DefaultDelayScheduler();

    private DefaultDelayScheduler() {
    }
}
