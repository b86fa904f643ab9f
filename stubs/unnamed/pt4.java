// Stand-in for one of the Google Mobile Ads SDK's obfuscated internal player types: only the members this project names; serves no ad.
package unnamed;

/** A player event listener. */
public abstract class pt4 {
    public abstract void B();

    public abstract void b(int i);

    public abstract void r(byte[] bytes);

    public abstract void v(int i);

    public abstract void w0(e40 value, String text);

    public abstract void zzf();
}
