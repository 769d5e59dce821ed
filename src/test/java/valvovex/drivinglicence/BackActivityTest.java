/*
 * Runs BackActivity under Robolectric with two apps placed in Splash2Activity's static lists
 * before each test. The tests check the grid's size, that Back shows the exit dialog without
 * finishing, that a second native ad replaces the first in the dialog, and what the Stay and Exit
 * buttons do.
 */
package valvovex.drivinglicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static valvovex.drivinglicence.Screens.next;

import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import app.minenor.NativeAdLoadListener;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valvovex.drivinglicence.Splashexit10.Activity.BackActivity;
import valvovex.drivinglicence.Splashexit10.Activity.Splash2Activity;

@RunWith(RobolectricTestRunner.class)
public class BackActivityTest {

    BackActivity screen;

    @Before
    public void start() {
        // The lists are static and outlive a single screen, so they are cleared first to keep
        // entries from earlier tests out of the count.
        Splash2Activity.appNames.clear();
        Splash2Activity.appLinks.clear();
        Splash2Activity.iconUrls.clear();
        Splash2Activity.appNames.addAll(Arrays.asList("One", "Two"));
        Splash2Activity.appLinks.addAll(Arrays.asList("https://one.example/", "https://two.example/"));
        // These icon URLs point at localhost, where this test runs no server, so the grid keeps
        // its placeholder icons.
        Splash2Activity.iconUrls.addAll(Arrays.asList("http://localhost:9/one.png", "http://localhost:9/two.png"));
        screen = Robolectric.buildActivity(BackActivity.class).setup().get();
    }

    @Test
    public void showsGridAndExitDialogOnBack() {
        // The count comes from the two names added above.
        assertEquals(2, ((GridView) screen.findViewById(R.id.gvMoreApps)).getAdapter().getCount());
        assertFalse(screen.exitDialog.isShowing());
        screen.onBackPressed();
        assertTrue(screen.exitDialog.isShowing());
        // Back only opened the dialog; the activity is still running.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void secondNativeAdReplacesAndDestroysFirst() {
        UnifiedNativeAd first = new UnifiedNativeAd("First", "Body one", "Open");
        UnifiedNativeAd second = new UnifiedNativeAd("Second", "Body two", "Install");
        // Two separate listener instances deliver the ads, yet the test expects the second ad to
        // replace the first on the same screen.
        new NativeAdLoadListener(screen).onUnifiedNativeAdLoaded(first);
        new NativeAdLoadListener(screen).onUnifiedNativeAdLoaded(second);
        FrameLayout placeholder = screen.exitDialog.findViewById(R.id.fl_adplaceholder);
        // One child means the first ad's view was removed from the placeholder before the second
        // was added.
        assertEquals(1, placeholder.getChildCount());
        assertEquals("Second", ((TextView) placeholder.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((TextView) placeholder.findViewById(R.id.ad_call_to_action)).getText().toString());
        // The replaced ad must be destroyed, while the ad still shown stays alive.
        assertTrue(first.destroyed);
        assertFalse(second.destroyed);
    }

    @Test
    public void exitFinishesAndStayReturnsToSplash() {
        screen.onBackPressed();
        screen.exitDialog.findViewById(R.id.btn_stay).performClick();
        assertFalse(screen.exitDialog.isShowing());
        // next reads the intent the screen started, so Stay both dismissed the dialog and started
        // Splash2Activity.
        assertEquals(Splash2Activity.class.getName(), next(screen));
        screen.onBackPressed();
        screen.exitDialog.findViewById(R.id.btn_exit).performClick();
        // Exit, by contrast, finishes the screen.
        assertTrue(screen.isFinishing());
    }
}
