/*
 * Gives ListActivity's back-press interstitial a listener object without tying any behaviour to ad
 * events.
 */
package app.ads.listeners;

import valvovex.drivinglicence.actss.ListActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for ListActivity's back-press interstitial; the activity is not stored and every
 * callback is empty.
 */
public class ListBackAdListener implements InterstitialAdListener {

    public ListBackAdListener(ListActivity activity){

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Unlike ListAdListener, dismissal here neither reloads an ad nor touches ListActivity's
     * handler or delayed-ad flag.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Load errors are dropped with no logging or retry.
     */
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
