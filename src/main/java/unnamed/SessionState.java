package unnamed;

/** The state a SessionController acts on. */
public class SessionState {
}
