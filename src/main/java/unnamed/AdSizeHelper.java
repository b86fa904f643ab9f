package unnamed;

/** Ad size helpers. */
public class AdSizeHelper {
}
