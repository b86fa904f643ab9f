/*
 * with mutates this context and returns it for chaining; a repeated key replaces its element, and
 * get gives null for absent keys.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The elements of a running job, by key. */
public class ExecutionContext {
    private final Map<Object, Object> elements = new HashMap<>();

    public ExecutionContext with(Object key, Object element) {
        elements.put(key, element);
        return this;
    }

    public Object get(Object key) {
        return elements.get(key);
    }
}
