/*
 * An immutable pair of a numeric status code and its message text, as an ad session reports it.
 */
package unnamed;

/** The status an ad session reports: a code and a message. */
public final class SessionStatus {
    public final int code;
    public final String message;

    public SessionStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
