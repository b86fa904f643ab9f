/*
 * A ListeningExecutor subtype over the given executor that adds no behaviour of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The ad glue's background executor. */
public class BackgroundExecutor extends ListeningExecutor {
    public BackgroundExecutor(Executor executor) {
        super(executor);
    }
}
