package app.ads.listeners;

import valvovex.drivinglicence.actss.FirstActivity;

import c.c.b.a.a.b_2;

/**
 * Listener for FirstActivity; only callback a() does work, loading the activity's interstitial ad,
 * while d() and e() stay empty.
 */
public class FirstActivityListener extends b_2 {

    public final FirstActivity activity;

    public FirstActivityListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        FirstActivity.loadInterstitialAd(this.activity);
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }
}
