/*
 * Collects results in a list in the order record is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the results recorded into it. */
public class ResultSink {
    public final List<Object> records = new ArrayList<>();

    public synchronized void record(Object result) {
        // Appends while holding the sink's lock; duplicates and nulls are kept.
        records.add(result);
    }
}
