package unnamed;

// Each constructor starts a builder for a different message type.
public final class DefaultConfigHolder extends MessageBuilderBase implements MessageContract {

	public DefaultConfigHolder() {
		super(ConfigMessage.getDefaultInstance());
	}

	public DefaultConfigHolder(Checks config) {
		super(SignalMessage.getDefaultInstance());
	}

	public DefaultConfigHolder(Settings settings) {
		super(EventMessage.getDefaultInstance());
	}
}
