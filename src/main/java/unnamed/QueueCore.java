/*
 * A bounded lock-free ring buffer whose head, tail and flags share one long that is changed only
 * by compare-and-set. offer reserves a slot by moving the tail and then writes the element, and
 * poll reads the head slot and then moves the head. When a core is full, a caller freezes it
 * through next(), which copies the live slots into a core twice as large and links it through
 * _next. After a core is frozen, poll returns REMOVED_MARKER and offer returns 1, so callers move
 * on to next().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// _state packs the head (bits 0-29), the tail (bits 30-59), a frozen flag (bit 60) and a closed flag (bit 61)
public final class QueueCore<E> {
    private volatile Object _next = null;
    private volatile long _state = 0;
    /**
     * Must be a power of two, so that index & mask equals index modulo capacity. The constructor
     * enforces this and a mask of at most 2^30-1.
     */
    public final int capacity;
    public AtomicReferenceArray array;
    public final int mask;
    /**
     * With one producer, an empty slot at the head means nothing is there yet instead of a write
     * still in progress, so poll can return null at once.
     */
    public final boolean singleProducer;
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(QueueCore.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater STATE_UPDATER = AtomicLongFieldUpdater.newUpdater(QueueCore.class, "_state");
    /**
     * Returned by poll when the core is frozen, telling the caller to continue in the next core.
     */
    public static final Symbol REMOVED_MARKER = new Symbol("REMOVE_FROZEN", 4);

    public QueueCore(int capacity, boolean singleProducer) {
        this.capacity = capacity;
        this.singleProducer = singleProducer;
        this.mask = capacity - 1;
        this.array = new AtomicReferenceArray(capacity);
        boolean powerOfTwo = false;
        if (!(this.mask <= 1073741823)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if ((capacity & this.mask) == 0) {
            powerOfTwo = true;
        }
        if (!powerOfTwo) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final int size() {
        long state = this._state;
        // Subtracts the head from the tail with 30-bit wraparound. For example, head 1073741822
        // and tail 2 give (2 - 1073741822) & 1073741823 = 4.
        return (((int) ((1152921503533105152L & state) >> 30)) - ((int) ((1073741823L & state) >> 0))) & 1073741823;
    }

    // Returns 0 when the element was added, 1 when this core is full or frozen, 2 when it is closed.
    public final int offer(E e) {
        while (true) {
            long state = this._state;
            if ((3458764513820540928L & state) != 0) {
                return (state & 2305843009213693952L) != 0 ? 2 : 1;
            }
            int head = (int) ((1073741823L & state) >> 0);
            int tail = (int) ((1152921503533105152L & state) >> 30);
            int mask = this.mask;
            // The core reports full while two slots remain free. For example, with capacity 8,
            // head 0 and tail 6, (6 + 2) & 7 = 0 equals the head, so it holds at most 6 elements.
            if (((tail + 2) & mask) == (head & mask)) {
                return 1;
            }
            // A non-null slot at the tail means a consumer has moved the head past it but has not
            // yet cleared it.
            if (!singleProducer && this.array.get(tail & mask) != null) {
                // keep spinning only while a large core is at most half full
                if (this.capacity >= 1024 && ((tail - head) & 1073741823) <= (this.capacity >> 1)) {
                    continue;
                }
                return 1;
            }
            int newTail = (tail + 1) & 1073741823;
            // Advancing the tail reserves index tail for this call alone. The element is written
            // after the CAS, so a concurrent poll can briefly see null at that index.
            if (STATE_UPDATER.compareAndSet(this, state, (state & (-1152921503533105153L)) | (((long) newTail) << 30))) {
                this.array.set(tail & mask, e);
                QueueCore<E> queueCore = this;
                // If the core was frozen before this write landed, copies made by next() hold an
                // IndexMarker for this index. The element is written into each successor whose
                // slot still holds the marker for this index, and the walk stops at the first
                // successor whose slot holds anything else.
                while ((queueCore._state & 1152921504606846976L) != 0) {
                    queueCore = queueCore.next();
                    Object slot = queueCore.array.get(queueCore.mask & tail);
                    if (slot instanceof IndexMarker && ((IndexMarker) slot).index == tail) {
                        queueCore.array.set(tail & queueCore.mask, e);
                    } else {
                        queueCore = null;
                    }
                    if (queueCore == null) {
                        break;
                    }
                }
                return 0;
            }
        }
    }

    public final Object poll() {
        while (true) {
            long state = this._state;
            if ((1152921504606846976L & state) == 0) {
                int head = (int) ((1073741823L & state) >> 0);
                if ((this.mask & ((int) ((1152921503533105152L & state) >> 30))) == (this.mask & head)) {
                    return null;
                }
                Object element = this.array.get(head & this.mask);
                // With several producers, a null head slot means a reserved write is still
                // pending, so the outer loop reads the state again and retries.
                if (element == null) {
                    if (this.singleProducer) {
                        return null;
                    }
                } else if (element instanceof IndexMarker) {
                    // A marker at the head means the producer of that index has not yet filled the
                    // copied slot, so the core looks empty for now.
                    return null;
                } else {
                    long newHead = (long) (1073741823 & (head + 1));
                    // The head moves first and the slot is cleared afterward. This matches offer's
                    // check for a non-null slot at the tail.
                    if (STATE_UPDATER.compareAndSet(this, state, newHead | (state & (-1073741824L)))) {
                        this.array.set(head & this.mask, null);
                        return element;
                    } else if (this.singleProducer) {
                        // move the head forward in this core and in every core it was copied to
                        QueueCore<E> queueCore = this;
                        while (true) {
                            long currentState = queueCore._state;
                            int currentHead = (int) ((1073741823L & currentState) >> 0);
                            if ((1152921504606846976L & currentState) != 0) {
                                queueCore = queueCore.next();
                            } else if (STATE_UPDATER.compareAndSet(queueCore, currentState, newHead | (currentState & (-1073741824L)))) {
                                queueCore.array.set(queueCore.mask & currentHead, null);
                                queueCore = null;
                            } else {
                                continue;
                            }
                            if (queueCore == null) {
                                return element;
                            }
                        }
                    }
                }
            } else {
                return REMOVED_MARKER;
            }
        }
    }

    /**
     * Sets the frozen bit first, so no offer or poll succeeds on this core afterward. It then
     * returns the existing successor or builds and publishes one, and every racing caller gets the
     * same successor.
     */
    public final QueueCore<E> next() {
        long state;
        while (true) {
            long current = this._state;
            if ((1152921504606846976L & current) != 0) {
                state = current;
                break;
            }
            state = current | 1152921504606846976L;
            if (STATE_UPDATER.compareAndSet(this, current, state)) {
                break;
            }
        }
        while (true) {
            QueueCore<E> queueCore = (QueueCore<E>) this._next;
            if (queueCore != null) {
                return queueCore;
            }
            AtomicReferenceFieldUpdater updater = NEXT_UPDATER;
            QueueCore<E> copy = new QueueCore<>(this.capacity * 2, this.singleProducer);
            // Copies indices head to tail-1 into the same index positions of the larger core, and
            // a slot not yet written becomes an IndexMarker. For example, with capacity 8, head 6
            // and tail 10, old slots 6, 7, 0, 1 become slots 6, 7, 8, 9 of the copy, whose
            // capacity is 16.
            int i = (int) ((1073741823L & state) >> 0);
            int tail = (int) ((1152921503533105152L & state) >> 30);
            while (true) {
                int mask = this.mask;
                if ((i & mask) == (tail & mask)) {
                    break;
                }
                Object element = this.array.get(i & mask);
                if (element == null) {
                    element = new IndexMarker(i);
                }
                copy.array.set(i & copy.mask, element);
                i++;
            }
            // Only the frozen bit is cleared, so head, tail and the closed flag carry over to the
            // copy.
            copy._state = -1152921504606846977L & state;
            // publish the copy unless another thread has already done so
            while (!updater.compareAndSet(this, null, copy) && updater.get(this) == null) {
            }
        }
    }

    public final boolean isEmpty() {
        long state = this._state;
        // Compares the full 30-bit head and tail values, so a reserved slot that is still empty
        // counts as non-empty.
        return ((int) ((1073741823L & state) >> 0)) == ((int) ((state & 1152921503533105152L) >> 30));
    }

    /**
     * Returns true when the core is closed, whether it was already closed or this call closed it.
     * It returns false when the core is frozen, in which case the caller has to close the
     * successor.
     */
    public final boolean close() {
        long state;
        do {
            state = this._state;
            if ((state & 2305843009213693952L) != 0) {
                return true;
            }
            if ((state & 1152921504606846976L) != 0) {
                return false;
            }
        } while (!STATE_UPDATER.compareAndSet(this, state, state | 2305843009213693952L));
        return true;
    }

    /**
     * Placeholder in a copied core for an index that was reserved but not yet written. Only
     * offer's walk for the same index replaces it.
     */
    public static final class IndexMarker {
        public final int index;

        public IndexMarker(int index) {
            this.index = index;
        }
    }
}
