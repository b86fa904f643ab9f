/*
 * Pairs a raw queue with a ValueConsumer; it only stores both and never reads from the queue.
 */
package unnamed;

import java.util.Queue;

/** A queue of lists and the consumer that takes them. */
public final class QueueDrainer {
    public final Queue queue;
    public final ValueConsumer consumer;

    public QueueDrainer(Queue queue, ValueConsumer consumer) {
        this.queue = queue;
        this.consumer = consumer;
    }
}
