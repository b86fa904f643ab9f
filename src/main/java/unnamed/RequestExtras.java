package unnamed;

/** Extras of a load request. */
public class RequestExtras {
}
