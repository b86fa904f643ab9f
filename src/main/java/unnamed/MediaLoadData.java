/*
 * Immutable holder of one loaded media's data type, set at construction.
 */
package unnamed;

/** Data about loaded media. */
public final class MediaLoadData {
    public final int dataType;

    public MediaLoadData(int dataType) {
        this.dataType = dataType;
    }
}
