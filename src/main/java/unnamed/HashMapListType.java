/*
 * Gson type token capturing ArrayList<HashMap<String, Object>> for generic deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HashMapListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public HashMapListType() {}
}
