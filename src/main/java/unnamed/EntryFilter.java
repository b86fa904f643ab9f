/*
 * A predicate taking any object and answering true or false.
 */
package unnamed;

/** Tests a value. */
public interface EntryFilter {
    boolean test(Object value);
}
