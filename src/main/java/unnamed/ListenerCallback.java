/*
 * Stores two arguments and a type code, and on invoke routes them to one of four handlers. Types
 * 0, 1 and 2 pass first, second and the listener to static methods of com.applovin.exoplayer2.a.a.
 * Any other type calls onTrackGroupInfo on the listener.
 */
package unnamed;

public final class ListenerCallback implements com.applovin.exoplayer2.l.p.a, ListenerRegistry.Event {

    public final int type;
    
    public final Object first;
    
    public final Object second;

    public ListenerCallback(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        // Each case casts its arguments to fixed types. A type code paired with mismatched objects
        // throws ClassCastException at invoke time, not at construction.
        switch (type) {
            case 0 -> com.applovin.exoplayer2.a.a.T((com.applovin.exoplayer2.a.b.a) first, (Exception) second,
                    (com.applovin.exoplayer2.a.b) listener);
            case 1 -> com.applovin.exoplayer2.a.a.E((com.applovin.exoplayer2.a.b.a) first, (String) second,
                    (com.applovin.exoplayer2.a.b) listener);
            case 2 -> com.applovin.exoplayer2.a.a.h0((com.applovin.exoplayer2.a.b.a) first,
                    (com.applovin.exoplayer2.h.m) second, (com.applovin.exoplayer2.a.b) listener);
            // Every type outside 0 to 2, negative values included, ends up here.
            default -> ((PlaybackListener) listener)
                    .onTrackGroupInfo((PlaybackListener.EventInfo) first, (TrackGroupInfo) second);
        }
    }
}
