/*
 * Reacts only to an interstitial being dismissed: it then reloads ListActivity's
 * delayedInterstitialAd, removes the activity's pending delayedAdRunnable from its handler and
 * sets delayedAdDisabled; the other callbacks are empty.
 */
package app.ads.listeners;

import valvovex.drivinglicence.actss.ListActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class ListAdListener implements InterstitialAdListener {

    public final ListActivity activity;

    public ListAdListener(ListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Preload the next ad and cancel the pending delayed display
        this.activity.delayedInterstitialAd.loadAd();
        // Removes every queued post of that runnable; nothing happens if none is pending.
        this.activity.handler.removeCallbacks(this.activity.delayedAdRunnable);
        // This listener only ever sets the flag to true.
        this.activity.delayedAdDisabled = true;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
