// Stand-in for the Audience Network SDK's InterstitialAd. It serves no ads: a load tells the listener that nothing
// was filled, on the main looper. Only a test's own fill() makes an ad load.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * The context and placement ID are ignored.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        listener.onInterstitialDisplayed(this);
        return true;
    }

    @Override
    public void destroy() {
        loaded = false;
        listener = null;
    }

    /** Test hook: an ad fills, and the listener hears that it loaded. */
    public void fill() {
        loaded = true;
        listener.onAdLoaded(this);
    }

    /** Test hook: the person closes the shown ad. */
    public void dismiss() {
        listener.onInterstitialDismissed(this);
    }
}
