/*
 * Bundles an array of chain items with a kind number, so they act as one ChainItem.
 */
package unnamed;

/** Several chain items taken as one. */
public final class ChainItemGroup implements ChainItem {
    public final ChainItem[] items;
    public final int kind;

    public ChainItemGroup(ChainItem[] items, int kind) {
        this.items = items;
        this.kind = kind;
    }
}
