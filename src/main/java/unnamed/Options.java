/*
 * Mutable holder of the same twelve fields as OptionSet; unset fields stay null or zero.
 */
package unnamed;

/** The options an OptionSet is made from. */
public final class Options {
    public Object key;
    public Object value;
    public Object label;
    public int kind;
    public int mode;
    public int flags;
    public int size;
    public int count;
    public int offset;
    public int limit;
    public int order;
    public Object tag;
}
