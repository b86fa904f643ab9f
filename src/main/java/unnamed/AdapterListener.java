package unnamed;

/** Told about a mediation adapter's events. */
public class AdapterListener {
}
