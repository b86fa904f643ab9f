package unnamed;

/** Settings of the data encapsulation mechanism (DEM) of hybrid encryption. */
public interface DemHelper {
}
