package unnamed;

/** A session's info. */
public final class SessionInfo {
}
