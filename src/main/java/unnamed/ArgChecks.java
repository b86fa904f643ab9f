/*
 * Static argument checks that throw IllegalArgumentException.
 */
package unnamed;

/** Argument checks. */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            // The exception has no message, so only the stack trace shows which check failed.
            throw new IllegalArgumentException();
        }
    }

    /** Throws unless the call has at least count arguments. */
    public static void requireAtLeast(String name, int count, java.util.List args) {
        if (args.size() < count) {
            // E.g. requireAtLeast("f", 2, [x]) throws "f requires at least 2 parameters. Found 1";
            // exactly count arguments passes, and requireAtMost mirrors this.
            throw new IllegalArgumentException(name + " requires at least " + count + " parameters. Found " + args.size());
        }
    }

    /** Throws unless the call has at most count arguments. */
    public static void requireAtMost(String name, int count, java.util.List args) {
        if (args.size() > count) {
            throw new IllegalArgumentException(name + " requires at most " + count + " parameters. Found " + args.size());
        }
    }
}
