package unnamed;

/** The component a player builder's loader comes from. */
public class ComponentContext {
}
