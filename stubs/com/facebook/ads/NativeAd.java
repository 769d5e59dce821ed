// Stand-in for the Audience Network SDK's NativeAd. It serves no ads: a load tells the listener that nothing was
// filled, on the main looper. Only a test's own fill() gives it texts and tells the listener it loaded.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {

    private NativeAdListener listener;
    private String advertiserName;
    private String bodyText;
    private String socialContext;
    private String callToAction;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NativeAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    @Override
    public void destroy() {
        listener = null;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public boolean hasCallToAction() {
        return callToAction != null && !callToAction.isEmpty();
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Taps on the clickable views count as clicks on this ad. */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
                                           List<View> clickableViews) {
        // Only the clickable views get listeners; the view, media view and icon are ignored.
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(NativeAd.this);
                }
            });
        }
    }

    /** Test hook: an ad fills with these texts, and the listener hears that it loaded. */
    public void fill(String advertiserName, String bodyText, String socialContext, String callToAction) {
        this.advertiserName = advertiserName;
        this.bodyText = bodyText;
        this.socialContext = socialContext;
        this.callToAction = callToAction;
        listener.onAdLoaded(this);
    }
}
