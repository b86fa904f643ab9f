/*
 * Request holding one string payload, stored as given.
 */
package unnamed;

/** A request to a remote ad service. */
public final class ServiceRequest {
    public final String payload;

    public ServiceRequest(String payload) {
        this.payload = payload;
    }
}
