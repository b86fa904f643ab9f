/*
 * Pairs a session's state with the config it was created with; both are fixed at construction.
 */
package unnamed;

/** Controls a session with its config. */
public final class SessionController {
    public final SessionState state;
    public final SessionConfig config;

    public SessionController(SessionState state, SessionConfig config) {
        this.state = state;
        this.config = config;
    }
}
