/*
 * On the holder's first connection, submits a ServiceRequestTask to the background executor and
 * attaches a ResultListenerTask to the result future. That listener task links the future to the
 * submitted task.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ConnectionCallback implements ServiceClient.ConnectionCallbacks {

    public final ServiceRequest request;
    public final ResultFuture listener;
    public final ConnectionHolder owner;

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        // The holder's lock and started flag make only the first onConnected call do work. Later
        // calls, or calls arriving concurrently, see started as true and return.
        synchronized (owner.lock) {
            if (!owner.started) {
                // The flag is set before the null check, so a connection that finds no client
                // still uses up the single start.
                owner.started = true;
                RemoteServiceClient client = owner.client;
                if (client == null) {
                    return;
                }
                ListeningExecutor executor = AdExecutors.background;
                ListenableTask requestTask = executor.submit(
                        new ServiceRequestTask(this, client, this.request, this.listener));
                ResultFuture listener = this.listener;
                // The listener is added after the task is submitted so it can be given the task
                // returned by submit().
                listener.addListener(new ResultListenerTask(listener, requestTask, 0), AdExecutors.listenerExecutor);
            }
        }
    }

    @Override
    public final void onDisconnected(int cause) {
    }
    
    public ConnectionCallback(ConnectionHolder owner, ServiceRequest request, ResultFuture listener) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }
}
