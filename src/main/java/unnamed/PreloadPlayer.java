/*
 * Read-only view of a player's state and byte counts, as longs so large media fit.
 */
package unnamed;

/** The player a video preload reads its progress from. */
public interface PreloadPlayer {
    boolean isActive();

    long getTotalLength();

    long getBytesLoaded();

    long getBytesFromNetwork();

    long getBytesFromCache();

    long getBytesRead();

    long getBufferedAmount();
}
