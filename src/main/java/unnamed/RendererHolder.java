/*
 * Wraps one Renderer. render turns request params, an ad response and a listener holder into an ad
 * object and can fail with RendererException or AdapterException.
 */
package unnamed;

/** Holds the renderer that turns a response into an ad. */
public final class RendererHolder {
    public final Renderer renderer;

    public RendererHolder(Renderer renderer) {
        this.renderer = renderer;
    }

    /** Renders an ad. */
    public interface Renderer {
        Object render(RequestParams params, AdResponse response, AdListenerHolder listenerHolder) throws RendererException, AdapterException;
    }
}
