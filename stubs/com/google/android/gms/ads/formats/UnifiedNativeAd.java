// Stand-in for the Google Mobile Ads unified native ad: its texts, and destroy().
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    /** Hears of each native ad that loads. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    private final String headline;
    private final String body;
    private final String callToAction;
    /**
     * destroy() only sets this; real ads free resources.
     */
    public boolean destroyed;

    public UnifiedNativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public void destroy() {
        destroyed = true;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }
}
