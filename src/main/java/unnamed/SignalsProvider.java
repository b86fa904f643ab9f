package unnamed;

/** Provides the signals of a load. */
public class SignalsProvider {
}
