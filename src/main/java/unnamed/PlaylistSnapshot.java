/*
 * Holds a total duration and a list of named items, each with start and end times in milliseconds;
 * the list reference is stored as passed in.
 */
package unnamed;

import java.util.List;

public final class PlaylistSnapshot {
    public final List<Item> items;
    public final long totalDuration;

    public PlaylistSnapshot(long totalDuration, List<Item> items) {
        this.totalDuration = totalDuration;
        this.items = items;
    }

    public static final class Item {
        public final long startMs;
        public final long endMs;
        public final String name;

        public Item(String name, long startMs, long endMs) {
            this.name = name;
            this.startMs = startMs;
            this.endMs = endMs;
        }
    }
}
