/*
 * Hands out the one SessionInfo it was given, both as a plain ResultSource value through get and
 * typed through provide.
 */
package unnamed;

/** Provides the session info. */
public class SessionInfoModule implements ResultSource {
    public final SessionInfo info;

    public SessionInfoModule(SessionInfo info) {
        this.info = info;
    }

    @Override
    public Object get() {
        return info;
    }

    @Override
    public SessionInfo provide() {
        return info;
    }
}
