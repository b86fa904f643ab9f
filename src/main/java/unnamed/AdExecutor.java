/*
 * Wraps another executor and forwards every command to it unchanged, on whatever thread that
 * executor uses.
 */
package unnamed;

import java.util.concurrent.Executor;

/** An executor listeners run on. */
public class AdExecutor implements Executor {
    public final Executor executor;

    public AdExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
