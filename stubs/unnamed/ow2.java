// Stand-in for one of the Google Mobile Ads SDK's obfuscated internal player types: only the members this project names; serves no ad.
package unnamed;

/** A source of a video's aspect values. */
public class ow2 {
    public float zzg() {
        return 0.0f;
    }

    public float zzh() {
        return 0.0f;
    }
}
