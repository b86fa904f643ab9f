/*
 * Builds a new WorkerTask from four providers on each get call. Three providers are cast to
 * concrete types: the context comes from the context provider's own get, and the client and
 * callback are read from the module of their providers. Only the executor comes through the plain
 * Provider2 get.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WorkerTaskProvider implements ValueProvider {
    public final Provider2 contextProvider;
    public final Provider2 clientProvider;
    public final Provider2 runnableProvider;
    public final Provider2 executorProvider;

    public WorkerTaskProvider(Provider2 contextProvider, Provider2 clientProvider, Provider2 runnableProvider, Provider2 executorProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.runnableProvider = runnableProvider;
        this.executorProvider = executorProvider;
    }


    @Override
    public final Object get() {
        WorkerContext contextInstance = ((WorkerContextProvider) this.contextProvider).get();
        // These casts require the exact provider classes; any other Provider2 passed to the
        // constructor throws ClassCastException here.
        WorkerClient clientInstance = (WorkerClient) ((WorkerClientProvider) this.clientProvider).module.client;
        Checks.notNull(clientInstance);
        Runnable runnableInstance = (Runnable) ((CallbackProvider) this.runnableProvider).module.callback;
        Executor executorInstance = (Executor) this.executorProvider.get();


        return new WorkerTask(contextInstance, clientInstance, runnableInstance, executorInstance);
    }


}
