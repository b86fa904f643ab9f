package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** A cache key: b(digest) adds its identity to a digest. a_4 is the charset for key strings. */
public interface p90 {
    Charset a_4 = StandardCharsets.UTF_8;

    void b(MessageDigest messageDigest);
}
