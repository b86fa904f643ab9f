package unnamed;

/** A part of an ad component (see SignalFactory). */
public class SignalSource {
}
