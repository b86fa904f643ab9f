/*
 * Value consumer set up with an int kind, given directly or copied from a HandlerConfig. In either
 * branch accept casts its argument to PlayerCallback, so an argument of any other type throws
 * ClassCastException.
 */
package unnamed;

public final class ResultHandler implements ValueConsumer {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object param) {
        switch (this.kind) {
            case 0:
                final PlayerCallback callback = (PlayerCallback) param;
				
				break;

            default:
                final PlayerCallback callback2 = (PlayerCallback) param;

				
				break;
        }
    }

    public ResultHandler(HandlerConfig source) {
        super();
        this.kind = source.kind;
    }
}
