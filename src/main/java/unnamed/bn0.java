package unnamed;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/** Options that go with a resource request; they take part in cache keys. */
public final class bn0 implements p90 {
    public final Map<String, String> values = new TreeMap<>();

    @Override
    public void b(MessageDigest messageDigest) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            messageDigest.update(entry.getKey().getBytes(a_4));
            messageDigest.update(entry.getValue().getBytes(a_4));
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bn0 && values.equals(((bn0) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}
