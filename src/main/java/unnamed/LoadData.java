/*
 * Holds a single integer data type, fixed at construction.
 */
package unnamed;

/** Data about what a load loads. */
public final class LoadData {
    public final int dataType;

    public LoadData(int dataType) {
        this.dataType = dataType;
    }
}
