/*
 * Sends a ServiceRequest and returns an untyped answer; any Exception can escape.
 */
package unnamed;

/** A client connected to a remote ad service. */
public interface RemoteServiceClient {
    Object request(ServiceRequest request) throws Exception;
}
