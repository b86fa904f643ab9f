package unnamed;

/** Reports a status code. */
public interface StatusReporter {
    void report(int status);
}
