package unnamed;

import java.util.Map;

public final class PairedMapSupplier implements Supplier {

    public final Provider2 first;
    public final Provider2 second;

    public PairedMapSupplier(Provider2 first, Provider2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final MapPair get() {
        Map first = ((MapSupplier) this.first).get();
        Map second = ((MapSupplier) this.second).get();
        return new MapPair(first, second);
    }
}
