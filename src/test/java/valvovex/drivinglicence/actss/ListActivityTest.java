/*
 * Checks the topic list. Fourteen entries with ids string1 to string14 open the web page screen at
 * positions 0 to 13, and the fifteenth opens the question bank. A delayed Audience Network
 * interstitial is shown eight seconds in, unless an ad was dismissed or the list was paused. Back
 * shows its own ad, returns home and finishes.
 */
package valvovex.drivinglicence.actss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvovex.drivinglicence.Screens.idle;
import static valvovex.drivinglicence.Screens.next;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import valvovex.drivinglicence.R;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    @Test
    public void topicsOpenTheirPositionsAndFifteenthTheQuestionBank() {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        for (int n = 1; n <= 14; n++) {
            // Ids are looked up by name, so entry n needs an id named string plus n. For example,
            // n = 3 finds string3 and expects position 2.
            list.findViewById(list.getResources().getIdentifier("string" + n, "id", list.getPackageName())).performClick();
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(WebNewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(n - 1, intent.getIntExtra("position", -1));
        }
        list.findViewById(R.id.string15).performClick();
        assertEquals(QuestionBankActivity.class.getName(), next(list));
    }

    @Test
    public void delayedAdShowsAfterEightSecondsUnlessAnAdWasDismissedOrTheListLeft() {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        list.delayedInterstitialAd.fill();
        // At seven seconds the filled ad is still unshown. One second later the stub's show() has
        // cleared its loaded flag.
        idle(7000);
        assertTrue(list.delayedInterstitialAd.isAdLoaded());
        idle(1000);
        assertFalse(list.delayedInterstitialAd.isAdLoaded());

        ListActivity dismissed = Robolectric.buildActivity(ListActivity.class).setup().get();
        // A dismissal before the fill must switch the delayed ad off: it stays loaded past nine
        // seconds and delayedAdDisabled is set.
        dismissed.delayedInterstitialAd.dismiss();
        dismissed.delayedInterstitialAd.fill();
        idle(9000);
        assertTrue(dismissed.delayedInterstitialAd.isAdLoaded());
        assertTrue(dismissed.delayedAdDisabled);

        ActivityController<ListActivity> left = Robolectric.buildActivity(ListActivity.class).setup();
        left.get().delayedInterstitialAd.fill();
        // Pausing counts as leaving the list, so the ad stays loaded and unshown.
        left.pause();
        idle(9000);
        assertTrue(left.get().delayedInterstitialAd.isAdLoaded());
    }

    @Test
    public void backGoesHomeWithItsAd() {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        list.backInterstitialAd.fill();
        list.onBackPressed();
        assertEquals(FirstActivity.class.getName(), next(list));
        assertFalse(list.backInterstitialAd.isAdLoaded());
        assertTrue(list.isFinishing());
    }
}
