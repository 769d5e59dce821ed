/*
 * Runs the splash screen under Robolectric with the stubbed Google interstitial, which only loads
 * when a test calls fill(), and checks that the second splash starts just once. Without an ad it
 * starts between two and ten seconds in, and the splash finishes. With a loaded ad it starts at
 * once, but finishing waits for the ad's close.
 */
package valvovex.drivinglicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static valvovex.drivinglicence.Screens.idle;
import static valvovex.drivinglicence.Screens.next;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valvovex.drivinglicence.Splashexit10.Activity.Splash2Activity;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void withoutAdMovesOnOnceAfterFailureDelay() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle(2000);
        assertNull(next(splash));
        idle(8000);
        assertEquals(Splash2Activity.class.getName(), next(splash));
        assertNull(next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadedAdMovesOnOnceThoughFailureAndTimeoutFireToo() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        splash.interstitialAd.fill();
        assertEquals(Splash2Activity.class.getName(), next(splash));
        // The stub's show() clears the loaded flag, so false here means the ad was shown.
        assertFalse(splash.interstitialAd.isLoaded());
        idle(10000);
        assertNull(next(splash));
        assertFalse(splash.isFinishing());
        splash.interstitialAd.close();
        assertTrue(splash.isFinishing());
    }
}
