/*
 * Checks the information screen and its three topic pages. Information's buttons start the
 * learner, permanent and international pages. Its back arrow shows a loaded Audience Network
 * interstitial, returns home and finishes. Each topic page fills its text view with steps from
 * Step1: through at least Step4:, and its back arrow returns to information.
 */
package valvovex.drivinglicence.actss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static valvovex.drivinglicence.Screens.next;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valvovex.drivinglicence.R;

@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    @Test
    public void informationOpensTopicsAndBackArrowGoesHomeWithLoadedAd() {
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        info.findViewById(R.id.learners).performClick();
        assertEquals(LearnersActivity.class.getName(), next(info));
        info.findViewById(R.id.permanent).performClick();
        assertEquals(PermanentActivity.class.getName(), next(info));
        info.findViewById(R.id.international).performClick();
        assertEquals(InternationalActivity.class.getName(), next(info));
        info.interstitialAd.fill();
        info.findViewById(R.id.iv_back).performClick();
        assertEquals(FirstActivity.class.getName(), next(info));
        // The stub's show() clears the loaded flag, so false means the ad was shown on the way
        // home.
        assertFalse(info.interstitialAd.isAdLoaded());
        assertTrue(info.isFinishing());
    }

    @Test
    public void pagesShowTheirStepsAndBackArrowOpensInformation() {
        for (Class<? extends Activity> page : new Class[]{LearnersActivity.class, PermanentActivity.class, InternationalActivity.class}) {
            Activity screen = Robolectric.buildActivity(page).setup().get();
            String text = ((TextView) screen.findViewById(R.id.t1)).getText().toString();
            // The text doubles as the failure message. A literal <h4 in it would mean the markup
            // reached the view unparsed.
            assertTrue(text, text.startsWith("Step1:") && text.contains("Step4:") && !text.contains("<h4"));
            screen.findViewById(R.id.iv_back).performClick();
            assertEquals(InformationActivity.class.getName(), next(screen));
        }
    }
}
