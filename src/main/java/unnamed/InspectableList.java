package unnamed;

import java.util.ArrayList;

/** A list of values handed to an inspector. */
public class InspectableList extends ArrayList<Object> {
}
