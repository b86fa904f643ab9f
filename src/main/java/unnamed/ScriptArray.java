/*
 * Sparse array that keeps values in a sorted map keyed by index, and tracks length separately as
 * one past the highest index ever set. get returns UndefinedValue for holes, and an array always
 * counts as true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

/** A sparse script array: holes are indices without a value. */
public final class ScriptArray extends ScriptValue {
    private final TreeMap<Integer, ScriptValue> values = new TreeMap<>();
    private int length;

    public int length() {
        return length;
    }

    public boolean has(int index) {
        return values.containsKey(index);
    }

    public ScriptValue get(int index) {
        ScriptValue value = values.get(index);
        return value != null ? value : UndefinedValue.INSTANCE;
    }

    public void set(int index, ScriptValue value) {
        values.put(index, value);
        // Length only grows; for example, set(5, v) on an empty array gives length 6, with indices
        // 0 to 4 as holes.
        length = Math.max(length, index + 1);
    }

    /** The indices that hold values, as they are now. */
    public Iterator<Integer> indexIterator() {
        // Copies the keys in ascending order, so callers can set values while they iterate.
        return new ArrayList<>(values.keySet()).iterator();
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.TRUE;
    }
}
