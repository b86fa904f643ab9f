/*
 * Checks the parcel field writers byte by byte, then the shiftValue mapping, the KeyFactory lookup
 * and the ad loaders' show and hide rotation. Every field starts with a header int holding the
 * field id. Fixed-size values carry their width in the high half (4 or 8 bytes). 0xffff0000 marks
 * a variable field followed by a size int, which the writer fills in after writing the body. A
 * null bundle or null string array writes no header at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.security.KeyFactory;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelFieldWriterTest {

    @Test
    public void fieldWritersWriteHeadersAndFixUpSizes() {
        Parcel parcel = Parcel.obtain();
        ParcelFieldWriter.writeInt(parcel, 3, 42);
        ParcelFieldWriter.writeLong(parcel, 4, 7L);
        ParcelFieldWriter.writeString(parcel, 5, "ab");
        ParcelFieldWriter.writeBundle(parcel, 6, null);
        ParcelFieldWriter.writeParcelableList(parcel, 7, Arrays.asList(null, new Bundle()));
        parcel.setDataPosition(0);
        // Header for field 3 with a width of 4, followed by the int itself.
        assertEquals(3 | 0x40000, parcel.readInt());
        assertEquals(42, parcel.readInt());
        assertEquals(4 | 0x80000, parcel.readInt());
        assertEquals(7L, parcel.readLong());
        assertEquals(5 | 0xffff0000, parcel.readInt());
        // Size and start together let the test prove that the back-filled size covers exactly the
        // string's bytes.
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        assertEquals("ab", parcel.readString());
        assertEquals(size, parcel.dataPosition() - start);
        // the null bundle wrote nothing; next comes the list
        assertEquals(7 | 0xffff0000, parcel.readInt());
        int listSize = parcel.readInt();
        int listStart = parcel.dataPosition();
        // The list body is a count of 2, then a 0 for the null item, then the present item's size
        // and bytes.
        assertEquals(2, parcel.readInt());
        assertEquals(0, parcel.readInt());
        int itemSize = parcel.readInt();
        int itemStart = parcel.dataPosition();
        assertTrue(itemSize > 0);
        // Skipping the item by its size must land on the end of the list and of the parcel.
        parcel.setDataPosition(itemStart + itemSize);
        assertEquals(listSize, parcel.dataPosition() - listStart);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void fixedFieldsAndParcelableArraysWithNullItems() {
        Parcel parcel = Parcel.obtain();
        ParcelFieldWriter.writeBoolean(parcel, 1, true);
        ParcelFieldWriter.writeFloat(parcel, 2, 1.5f);
        // A null string array writes nothing, so the next header read belongs to field 4.
        ParcelFieldWriter.writeStringArray(parcel, 3, null);
        ParcelFieldWriter.writeParcelableArray(parcel, 4, new Bundle[]{null}, 0);
        parcel.setDataPosition(0);
        assertEquals(1 | 0x40000, parcel.readInt());
        assertEquals(1, parcel.readInt());
        assertEquals(2 | 0x40000, parcel.readInt());
        assertEquals(1.5f, parcel.readFloat(), 0f);
        assertEquals(4 | 0xffff0000, parcel.readInt());
        // Size 8 covers the count int and the 0 written for the null item.
        assertEquals(8, parcel.readInt());
        assertEquals(1, parcel.readInt());
        assertEquals(0, parcel.readInt());
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void shiftValueAddsOneUpToSixElseZero() {
        // 0 to 6 map to one more than themselves; 7 and negatives give 0.
        assertEquals(1, ParcelFieldWriter.shiftValue(0));
        assertEquals(7, ParcelFieldWriter.shiftValue(6));
        assertEquals(0, ParcelFieldWriter.shiftValue(7));
        assertEquals(0, ParcelFieldWriter.shiftValue(-1));
    }

    @Test
    public void getInstanceGivesKeyFactoryWithOrWithoutProvider() throws Exception {
        // A null provider uses the default lookup, and passing that same provider back yields a
        // factory from it.
        KeyFactory plain = (KeyFactory) ParcelFieldWriter.INSTANCE.getInstance("EC", null);
        assertEquals("EC", plain.getAlgorithm());
        KeyFactory withProvider = (KeyFactory) ParcelFieldWriter.INSTANCE.getInstance("EC", plain.getProvider());
        assertEquals(plain.getProvider(), withProvider.getProvider());
    }

    @Test
    public void showAdAndHideAdRotateThroughTheLoaders() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // initialize sets up the loaders in static fields, so the rotation below depends on the
        // order of calls.
        ParcelFieldWriter writer = ParcelFieldWriter.initialize(activity);
        FrameLayout layout = new FrameLayout(activity);

        // Each showAd moves one step: first the interstitial, then the banner, and by the fourth
        // call video and native as well, each adding a view to the layout.
        writer.showAd(layout);
        assertTrue(ParcelFieldWriter.interstitialLoader.isShowing());
        writer.showAd(layout);
        assertTrue(ParcelFieldWriter.bannerLoader.isShowing());
        writer.showAd(layout);
        writer.showAd(layout);
        assertTrue(ParcelFieldWriter.videoLoader.isShowing());
        assertTrue(ParcelFieldWriter.nativeLoader.isShowing());
        assertEquals(4, layout.getChildCount());
        // all four show: the step is back at 0, and another showAd changes nothing
        writer.showAd(layout);
        assertEquals(4, layout.getChildCount());

        // Each hideAd also moves one step. After the third call the video loader is hidden but
        // native is not, and the fourth call empties the layout.
        writer.hideAd();
        assertTrue(ParcelFieldWriter.interstitialLoader.isHidden());
        writer.hideAd();
        writer.hideAd();
        assertTrue(ParcelFieldWriter.videoLoader.isHidden());
        assertFalse(ParcelFieldWriter.nativeLoader.isHidden());
        writer.hideAd();
        assertTrue(ParcelFieldWriter.nativeLoader.isHidden());
        assertEquals(0, layout.getChildCount());
    }
}
