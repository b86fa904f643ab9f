/*
 * Runnable that makes a blocking request call on whichever thread runs it and puts the outcome
 * into a ResultFuture.
 */
package unnamed;

/** Sends the request through the connected client and sets the result from the answer. */
public final class ServiceRequestTask implements Runnable {
    public final ConnectionCallback callback;
    public final RemoteServiceClient client;
    public final ServiceRequest request;
    public final ResultFuture result;

    public ServiceRequestTask(ConnectionCallback callback, RemoteServiceClient client, ServiceRequest request, ResultFuture result) {
        this.callback = callback;
        this.client = client;
        this.request = request;
        this.result = result;
    }

    @Override
    public void run() {
        // Any Exception from the client, checked or unchecked, becomes the future's failure
        // instead of escaping run; an Error is not caught and still propagates.
        try {
            result.set(client.request(request));
        } catch (Exception e) {
            result.setException(e);
        }
    }
}
