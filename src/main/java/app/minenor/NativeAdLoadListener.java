/*
 * Listener for Google unified native ads on the back screen. Each loaded ad is kept in
 * activity.nativeAd and drawn into the exit dialog's fl_adplaceholder frame through the activity's
 * populateAdView.
 */
package app.minenor;

import android.widget.FrameLayout;

import valvovex.drivinglicence.R;
import valvovex.drivinglicence.Splashexit10.Activity.BackActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final BackActivity activity;

    public NativeAdLoadListener(BackActivity activity) {
        this.activity = activity;
    }

    // Replaces the previous native ad and shows the new one in the exit dialog.
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

        // The field holds the only reference to the old ad, so it is destroyed before being
        // overwritten; on the first load the field is null and this step is skipped.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        // The exit dialog must already have its content view set, otherwise this lookup returns
        // null.
        FrameLayout frameLayout =
                (FrameLayout) activity.exitDialog.findViewById(R.id.fl_adplaceholder);
        // The view is inflated with no parent, so it gets its layout params only when it is added
        // to the frame below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        activity.populateAdView(nativeAd, adView);
        // Clearing the frame first keeps at most one ad view in it across repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);



    }
}
