package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

/** Builds an l95; the entry list c becomes null once built. */
public final class j95 {
    public ArrayList<k95> c = new ArrayList<>();
    public h95 d;
    public Integer e;

    public l95 a() throws GeneralSecurityException {
        if (c == null) {
            throw new IllegalStateException("build cannot be called twice");
        }
        if (e != null) {
            boolean found = false;
            for (k95 entry : c) {
                if (entry.b == e) {
                    found = true;
                }
            }
            if (!found) {
                throw new GeneralSecurityException("primary key ID is not present in entries");
            }
        }
        l95 info = new l95(d, c, e);
        c = null;
        return info;
    }
}
