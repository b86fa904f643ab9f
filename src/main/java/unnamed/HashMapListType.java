package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

class HashMapListType extends TypeCapture<ArrayList<HashMap<String, Object>>> {
    public HashMapListType() {}
}
