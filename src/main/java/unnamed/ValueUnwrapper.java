package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class ValueUnwrapper {
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Stable sort of the maps by the text of one key (missing key sorts as ""). */
    public static void sortByKey(ArrayList<HashMap<String, Object>> list, String key, boolean descending) {
        Collections.sort(list, (a, b) -> {
            int order = String.valueOf(a.getOrDefault(key, "")).compareTo(String.valueOf(b.getOrDefault(key, "")));
            return descending ? -order : order;
        });
    }
}
