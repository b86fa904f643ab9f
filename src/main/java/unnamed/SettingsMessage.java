/*
 * Message type with two byte-data fields, each marked present by its own bit in bitField. dispatch
 * answers numbered requests for initialization state, schema, new instance, new builder or the
 * shared default instance, which the static block creates and registers.
 */
package unnamed;

public final class SettingsMessage extends DispatchingMessage implements MessageContract {
	private int bitField;
	private ByteData firstBytes;
	private ByteData secondBytes;
	private static final SettingsMessage DEFAULT_INSTANCE;
	private byte memoizedIsInitialized = 2;

	@Override
	public final Object dispatch(int method, Object object) {
		// Numbers are offset by one. Method 1 returns memoizedIsInitialized, 3 returns the schema,
		// 4 a new message, 5 a new builder and 6 the default instance. Method 2 and any other
		// value set memoizedIsInitialized to 1 for a non-null object or 0 for null, and return
		// null.
		return switch (method - 1) {
			case 0 -> Byte.valueOf(memoizedIsInitialized);
			case 2 -> {
				Object[] objectArray = new Object[]{"", "", ""};
				yield new RawMessageSchema(DEFAULT_INSTANCE, "", objectArray);
			}
			case 3 -> new SettingsMessage();
			case 4 -> new SettingsMessageBuilder(null);
			case 5 -> DEFAULT_INSTANCE;
			default -> {
				memoizedIsInitialized = (byte) (object == null ? 0 : 1);
				yield null;
			}
		};
	}

	public static SettingsMessageBuilder newBuilder() {
		return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static SettingsMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void setFirstBytes(SettingsMessage message, ByteData byteString) {
		message.firstBytes = byteString;
		// Bit 1 marks the first field as set and bit 2 the second; the setters only OR bits in and
		// never clear them.
		message.bitField |= 1;
	}

	public static void setSecondBytes(SettingsMessage message, ByteData byteString) {
		message.bitField |= 2;
		message.secondBytes = byteString;
	}

	public SettingsMessage() {
		ByteData byteString = ByteData.EMPTY;
		secondBytes = byteString;
		firstBytes = byteString;
	}

	static {
		SettingsMessage message;
		DEFAULT_INSTANCE = message = new SettingsMessage();
		LiteMessage.registerDefaultInstance(SettingsMessage.class, message);
	}
}
