/*
 * One callback for track group info, with the event's timing passed in EventInfo.
 */
package unnamed;

/** Told about playback events. */
public interface PlaybackListener {
    void onTrackGroupInfo(EventInfo eventInfo, TrackGroupInfo trackGroupInfo);

    /** When and where an event happened. */
    final class EventInfo {
        /**
         * Realtime timestamp of the event, in milliseconds.
         */
        public final long realtimeMs;

        public EventInfo(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
