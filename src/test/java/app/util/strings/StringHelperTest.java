/*
 * Pins the results of StringHelper's static helpers under Robolectric: building a RemoteException,
 * reading a binder from a Parcel, joining parts, appending into a caller's StringBuilder and
 * putting a map entry after null checks. Each test feeds small literal inputs and compares exact
 * outputs, so a change in any helper's output shows up here.
 */
package app.util.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Xml;

import c.c.b.a.e.a.kh1;

import java.io.StringReader;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {

    @Test
    public void remoteErrorCarriesNeitherMessageNorCause() {
        // Whatever text and cause are passed in, the test expects neither to appear on the
        // returned exception.
        RemoteException error = StringHelper.remoteError("lost", new IllegalStateException());
        assertNull(error.getMessage());
        assertNull(error.getCause());
    }

    @Test
    public void readInterfaceWrapsTheParcelsBinder() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Writing moved the data position past the binder; resetting it to 0 makes the read start
        // at that binder.
        parcel.setDataPosition(0);
        // assertSame requires the very Binder that was written, not an equal copy.
        assertSame(binder, StringHelper.readInterface(parcel).asBinder());
    }

    @Test
    public void joinsPartsWithNothingBetweenWhateverTheCapacity() {
        // The number argument is joined as text with nothing between parts: "a" and 2 give "a2",
        // whatever the first, capacity-like argument is.
        assertEquals("a2", StringHelper.joinCapacity(0, "a", 2));
        assertEquals("a2b4", StringHelper.joinFive(1, "a", 2, "b", 4));
        assertEquals("abc", StringHelper.joinFour(1, "a", "b", "c"));
        assertEquals("abcd", StringHelper.builderOfFour(1, "a", "b", "c", "d").toString());
        // The expected result for a null text and 10 is 14.
        assertEquals(14, StringHelper.offsetLength(null, 10));
    }

    @Test
    public void appendsKeepTheirTextInTheCallersBuilder() throws Exception {
        StringBuilder builder = new StringBuilder("<");
        // appendDescription writes into the caller's builder and returns its whole contents, so
        // the leading "<" stays.
        assertEquals("<described", StringHelper.appendDescription(() -> "described", builder));
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        String position = parser.getPositionDescription();
        assertEquals("<described" + position + "!", StringHelper.appendPosition(parser, builder, "!"));
        // The builder itself still holds the full text, showing appendPosition appended to it
        // rather than to a copy.
        assertEquals("<described" + position + "!", builder.toString());
    }

    @Test
    public void putEntryChecksFirstPairButStoresSecond() {
        LinkedHashMap<String, kh1> map = new LinkedHashMap<>();
        kh1 second = new kh1();
        // The first key and value are only checked for null; only the second pair is stored, so
        // the map ends with key2 alone.
        StringHelper.putEntry("key", "key missing", new kh1(), "value missing", map, "key2", second);
        assertSame(second, map.get("key2"));
        assertEquals(1, map.size());
        try {
            // A null first value fails with the second message, and key3 is never stored because
            // the check fails before the put.
            StringHelper.putEntry("key", "key missing", null, "value missing", map, "key3", second);
            fail();
        } catch (NullPointerException e) {
            assertEquals("value missing", e.getMessage());
        }
        assertTrue(!map.containsKey("key3"));
    }
}
