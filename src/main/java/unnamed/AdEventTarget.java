/*
 * Plain holder; loadInfo is public, mutable and starts null.
 */
package unnamed;

/** Where a loaded ad's events go, with the load's timing. */
public class AdEventTarget {
    public AdLoadInfo loadInfo;
}
