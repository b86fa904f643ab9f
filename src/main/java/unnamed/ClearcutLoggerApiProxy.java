package unnamed;

/** The logger used while remote logging is off: it logs nothing. */
public final class ClearcutLoggerApiProxy {
}
