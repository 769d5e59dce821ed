package app.ads.listeners;

import valvovex.drivinglicence.actss.FirstActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for FirstActivity; only onAdClosed() does work, loading the activity's interstitial ad,
 * while onAdLoaded() and onAdOpened() stay empty.
 */
public class FirstActivityListener extends AdListener {

    public final FirstActivity activity;

    public FirstActivityListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        FirstActivity.loadInterstitialAd(this.activity);
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {

    }
}
