/*
 * Interstitial listener for InformationActivity whose callbacks all do nothing, so displays,
 * dismissals, load errors, clicks and impressions pass unhandled.
 */
package app.ads.listeners;

import valvovex.drivinglicence.actss.InformationActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InformationAdListener implements InterstitialAdListener {

    /**
     * The activity argument is never stored, leaving the listener with no state at all.
     */
    public InformationAdListener(InformationActivity activity){

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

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
