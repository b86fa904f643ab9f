package unnamed;

/** An ad event handler ServiceFactory binds to an executor. */
public class AppEventHandler {
}
