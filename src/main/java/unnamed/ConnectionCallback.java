package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ConnectionCallback implements ServiceClient.ConnectionCallbacks {

    public final ServiceRequest request;
    public final ResultFuture listener;
    public final ConnectionHolder owner;

    @Override
    public final void onConnected(@Nullable Bundle requestHeaders) {
        synchronized (owner.lock) {
            if (!owner.started) {
                owner.started = true;
                RemoteServiceClient connector = owner.client;
                if (connector == null) {
                    return;
                }
                ListeningExecutor connection = AdExecutors.background;
                ServiceRequest request = this.request;
                ResultFuture listener = this.listener;
                ListenableTask connectionFuture = connection.submit(
                        new ServiceRequestTask(this, connector, request, listener));
                ResultFuture listener1 = this.listener;
                listener1.addListener(new ResultListenerTask(listener1, connectionFuture, 0), AdExecutors.listenerExecutor);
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
