package unnamed;

/** An ad event listener ProviderSupplier pairs with an executor. */
public class AlternateEventListener {
}
