/*
 * Builds a MapPair from the maps returned by two providers, both of which must be MapSupplier
 * instances.
 */
package unnamed;

public final class PairedMapSupplier implements Supplier {

    public final Provider2 first;
    public final Provider2 second;

    public PairedMapSupplier(Provider2 first, Provider2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final MapPair get() {
        // The first provider is queried before the second.
        return new MapPair(((MapSupplier) this.first).get(), ((MapSupplier) this.second).get());
    }
}
