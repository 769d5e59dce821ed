/*
 * Checks the home screen. Each of three buttons starts its own screen, and the Google interstitial
 * is asked to load once at setup. A loaded ad is shown on the information button and loaded again
 * when it closes. Back starts the second splash and finishes.
 */
package valvovex.drivinglicence.actss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static valvovex.drivinglicence.Screens.next;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valvovex.drivinglicence.R;
import valvovex.drivinglicence.Splashexit10.Activity.Splash2Activity;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Test
    public void buttonsOpenTheirScreensAndShowLoadedAdWhichReloadsOnClose() {
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The stub counts every loadAd call, so 1 means exactly one load during setup.
        assertEquals(1, home.interstitialAd.loads);
        home.findViewById(R.id.onlinelicence).performClick();
        assertEquals(ListActivity.class.getName(), next(home));
        home.findViewById(R.id.Forms).performClick();
        assertEquals(FormsActivity.class.getName(), next(home));
        home.interstitialAd.fill();
        home.findViewById(R.id.information).performClick();
        assertEquals(InformationActivity.class.getName(), next(home));
        assertFalse(home.interstitialAd.isLoaded());
        home.interstitialAd.close();
        // Closing the shown ad asked for a new load, raising the count from 1 to 2.
        assertEquals(2, home.interstitialAd.loads);
    }

    @Test
    public void backReturnsToSecondSplash() {
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        home.onBackPressed();
        assertEquals(Splash2Activity.class.getName(), next(home));
        assertTrue(home.isFinishing());
    }
}
