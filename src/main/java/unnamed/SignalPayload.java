/*
 * Carries the ProtoBuilder that SignalTask unwraps in its constructor to write its signal into.
 */
package unnamed;

/** The builder a signal task writes its value into. */
public final class SignalPayload {
    public final ProtoBuilder builder;

    public SignalPayload(ProtoBuilder builder) {
        this.builder = builder;
    }
}
