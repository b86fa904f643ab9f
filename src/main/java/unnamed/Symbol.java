/*
 * Marker whose equality is identity, since equals is not overridden; toString wraps the name, so a
 * symbol named x prints as <x>.
 */
package unnamed;

/** A named marker object; equal only to itself. */
public final class Symbol {
    public final String symbol;
    public final int kind;

    public Symbol(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
