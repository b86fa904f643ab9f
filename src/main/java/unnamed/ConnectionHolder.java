/*
 * lock is a dedicated monitor object. started begins false, and client is set by the constructor
 * but can be replaced later.
 */
package unnamed;

/** The connection state a ConnectionCallback starts its request from. */
public final class ConnectionHolder {
    public final Object lock = new Object();
    public boolean started;
    public RemoteServiceClient client;

    public ConnectionHolder(RemoteServiceClient client) {
        this.client = client;
    }
}
