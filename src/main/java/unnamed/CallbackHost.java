package unnamed;

/** Hosts callbacks. */
public class CallbackHost {
}
