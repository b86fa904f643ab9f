package unnamed;

/** The state a loader shares with its signals. */
public class LoaderState {
}
