/*
 * Supplies a value on demand by fetching from the held source, passing the result through
 * ResultResolver.wrap and returning the unwrapped value.
 */
package unnamed;

public final class ResultSupplier implements ValueProvider {
    public final ResultSource resultSource;

    @Override
    public final Object provide() {
        // The source must also be a ResultSourceAccessor, otherwise this throws
        // ClassCastException.
        return ResultResolver.wrap(((ResultSourceAccessor) this.resultSource).fetch()).unwrap();
    }

    public ResultSupplier(ResultSource resultSource) {
        this.resultSource = resultSource;
    }
}
