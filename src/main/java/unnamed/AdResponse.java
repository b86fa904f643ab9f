package unnamed;

/** An ad server's response. */
public class AdResponse {
}
