/*
 * Supplies the component context it was given; get returns that object itself, not something built
 * from it.
 */
package unnamed;

/** Supplies the media loader, from the component. */
public final class LoaderSupplier implements ComponentSupplier {
    public final ComponentContext componentContext;

    public LoaderSupplier(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }

    @Override
    public Object get() {
        return componentContext;
    }
}
