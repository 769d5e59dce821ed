/*
 * Facebook native ad listener for the second splash screen. Errors, clicks, impressions and media
 * downloads are only logged; on load it builds the ad's view by inflating the ad_unit layout into
 * the activity's native ad container, adding the AdChoices icon, filling the text fields and
 * registering click targets. Every value is read from activity.nativeAd rather than from the Ad
 * argument, so the activity must store the ad it loads in that field before the load completes.
 */
package app.minenor;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import valvovex.drivinglicence.R;
import valvovex.drivinglicence.Splashexit10.Activity.Splash2Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class FbNativeAdListener implements NativeAdListener {
    public final Splash2Activity activity;


    public FbNativeAdListener(Splash2Activity activity) {
        this.activity = activity;
    }

    /**
     * Only logged: the container is never touched on failure, so the screen simply shows no ad.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        // Native ad failed to load
        Log.e("TAG", "Native ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.d("TAG", "Native ad is loaded and ready to be displayed!");

        // Inflate Native Ad into Container
        activity.nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        // The inflater is built from the activity so that the inflated views use the activity's
        // theme.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With attachToRoot false, inflate returns the ad_unit root itself and uses the container
        // only for layout params, so it can be cast to LinearLayout and added explicitly on the
        // next line.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.ad_unit, activity.nativeAdContainer, false);
        activity.nativeAdContainer.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(activity, activity.nativeAd, true);
        // Index 0 places the AdChoices icon ahead of any children already in its container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = (AdIconView) adView.findViewById(R.id.native_ad_icon);
        // These lookups search adView, not the activity, so the ids must exist inside the ad_unit
        // layout; a missing id returns null and fails on its first use below.
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action, and its text is still set on the next line.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button start a click; the media view and icon view are handed to
        // the SDK so it can draw the ad's media and icon into them.
        activity.nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("TAG", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("TAG", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("TAG", "Native ad finished downloading all assets.");
    }
}
