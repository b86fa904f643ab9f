/*
 * Overrides six pt4 callbacks, each with an empty body, so any event reaching them is dropped.
 */
package unnamed;

public final class NoOpPlayerListener extends pt4 {
    @Override
    public final void B() {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void r(byte[] bytes) {
    }

    @Override
    public final void v(int i) {
    }

    @Override
    public final void w0(e40 value, String text) {
    }

    @Override
    public final void zzf() {
    }
}
