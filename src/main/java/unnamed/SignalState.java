package unnamed;

/** The lock and state of an AdSignalSource. */
public final class SignalState {
}
