/*
 * Tests the message classes and their builders without Robolectric: which builder makes which
 * message type, what the numbered operations return, how the initialized state is remembered, and
 * how merging copies and keeps fields. Private fields are read by reflection to check what a merge
 * left behind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class MessagesTest {

    @Test
    public void buildersMakeMessagesOfTheirType() {
        LiteMessageBuilder liteBuilder = LiteMessage.newBuilder();
        assertTrue(liteBuilder.build() instanceof LiteMessage);
        // The builder works on its own instance, not on the shared default.
        assertNotSame(LiteMessage.getDefaultInstance(), liteBuilder.instance);
        assertTrue(AdConfigProto.newBuilder().build() instanceof AdConfigProto);
        assertTrue(SettingsMessage.newBuilder().build() instanceof SettingsMessage);
        assertTrue(new DefaultConfigHolder().build() instanceof ConfigMessage);
        assertTrue(new DefaultRequestHandler().build() instanceof RequestMessage);
        // Operation 6 returns the shared default instance, and operation 5 returns a new builder.
        assertSame(PairMessage.getDefaultInstance(), PairMessage.getDefaultInstance().handleOperation(6, null));
        assertTrue(ConfigMessage.getDefaultInstance().handleOperation(5, null) instanceof MessageBuilder);
    }

    @Test
    public void operationsAnswerByNumber() {
        LiteMessage lite = LiteMessage.getDefaultInstance();
        // Operation 1 reports byte 1, 2 returns null, 3 returns schema info pointing back at the
        // default, and an unknown 7 gives null.
        assertEquals((byte) 1, lite.dynamicMethod(1, null));
        assertNull(lite.dynamicMethod(2, null));
        assertSame(lite, ((MessageSchemaInfo) lite.dynamicMethod(3, null)).defaultInstance);
        assertNull(lite.dynamicMethod(7, null));
        // The ad config schema lists five objects.
        assertEquals(5, ((MessageSchemaInfo) AdConfigProto.getDefaultInstance().dynamicMethod(3, null)).objects.length);
    }

    @Test
    public void settingsMessageRemembersWhetherItIsInitialized() {
        SettingsMessage message = new SettingsMessage();
        // Starts at 2. Operation 2 then stores 0 when its argument is null and 1 when it is not,
        // and operation 1 reads the stored byte.
        assertEquals((byte) 2, message.dispatch(1, null));
        message.dispatch(2, null);
        assertEquals((byte) 0, message.dispatch(1, null));
        message.dispatch(2, new Object());
        assertEquals((byte) 1, message.dispatch(1, null));
    }

    @Test
    public void buildCopiesBeforeTheNextWrite() {
        MessageBuilder builder = LiteMessage.newBuilder();
        LiteMessage first = (LiteMessage) builder.build();
        // Merging after build must first copy the builder's instance, so the message already built
        // stays unchanged.
        builder.mergeFrom(new LiteMessage());
        assertNotSame(first, builder.instance);
        // Merging a message of another type is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> builder.mergeFrom(new PairMessage()));
    }

    @Test
    public void mergeKeepsTheFieldsTheOtherMessageLeavesUnset() throws Exception {
        AdConfigProtoBuilder builder = AdConfigProto.newBuilder();
        PrimaryConfigProto primary = new PrimaryConfigProto();
        // Sets the fields directly on the builder's instance through the static setters.
        AdConfigProto.setPrimaryConfig((AdConfigProto) builder.instance, primary);
        AdConfigProto.setDefaultMode((AdConfigProto) builder.instance);
        // The merged-in message has nothing set, so the primary config and mode 1 must survive.
        AdConfigProto merged = (AdConfigProto) builder.mergeFrom(new AdConfigProto()).build();
        Field primaryConfig = AdConfigProto.class.getDeclaredField("primaryConfig");
        Field mode = AdConfigProto.class.getDeclaredField("mode");
        primaryConfig.setAccessible(true);
        mode.setAccessible(true);
        assertSame(primary, primaryConfig.get(merged));
        assertEquals(1, mode.get(merged));
    }

    @Test
    public void adConfigRejectsNullSubConfigs() {
        AdConfigProto config = new AdConfigProto();
        // Both sub-config setters refuse null.
        assertThrows(NullPointerException.class, () -> AdConfigProto.setPrimaryConfig(config, null));
        assertThrows(NullPointerException.class, () -> AdConfigProto.setSecondaryConfig(config, null));
    }
}
