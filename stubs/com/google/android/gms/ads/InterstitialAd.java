// Stand-in for the Google Mobile Ads interstitial. It serves no ads: a load tells the listener that nothing was
// filled (AdRequest.ERROR_CODE_NO_FILL) on the main looper. Only a test's own fill() makes an ad load.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;
    /** How many loads were asked for. */
    public int loads;

    /**
     * The context is ignored.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set before the ad is loaded.");
        }
        loads++;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdOpened();
        }
    }

    /** Test hook: an ad fills, and the listener hears that it loaded. */
    public void fill() {
        loaded = true;
        listener.onAdLoaded();
    }

    /** Test hook: the person closes the shown ad. */
    public void close() {
        listener.onAdClosed();
    }
}
