/*
 * Lazily created singleton, synchronised on the class so two first callers share one instance;
 * servers and cipherKey are static, while token lives on the instance.
 */
package unnamed;

import android.content.Context;

// Holds the token of the intent being played and the servers it yields once deciphered.
public final class TokenStore {
    public static final String cipherKey = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
    public static String servers = "";
    private static TokenStore instance;
    public String token = "";

    public static synchronized TokenStore getInstance(Context context) {
        if (instance == null) instance = new TokenStore();
        return instance;
    }
}
