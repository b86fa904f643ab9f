package unnamed;

/** Platform helpers; a.a(t, e) adds e to t's suppressed exceptions. */
public class bp0 {
    public static final bp0 a = new bp0();

    public void a(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
