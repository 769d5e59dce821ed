/*
 * Shows the more-apps grid built from the static name, link and icon-URL lists of Splash2Activity
 * and, on Back, an exit dialog instead of finishing. Tapping a cell opens that app's link through
 * an ACTION_VIEW intent, with a toast when no activity can take it. onCreate builds the dialog and
 * wires its Exit and Stay buttons before the native ad load starts. The current native ad is kept
 * in nativeAd, and onDestroy destroys it and dismisses the dialog.
 */
package valvovex.drivinglicence.Splashexit10.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.minenor.BackAdCallback;
import app.minenor.BackToSplashListener;
import app.minenor.ExitClickListener;
import app.minenor.NativeAdLoadListener;
import app.splash.exit.adapter.MoreAppsAdapter;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import valvovex.drivinglicence.R;
import valvovex.drivinglicence.Splashexit10.View.ExpandableGridView;

/**
 * Exit screen: the more-apps grid loaded by Splash2Activity, and on Back a dialog with a native ad
 * and the Exit and Stay buttons.
 */
public class BackActivity extends AppCompatActivity {

    /**
     * Built once in onCreate and shown again on each Back press, so onBackPressed relies on
     * onCreate having run.
     */
    public Dialog exitDialog;
    /**
     * Stays null until an ad is set, which is why onDestroy checks it before calling destroy.
     */
    public UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);

        ExpandableGridView moreAppsGrid = (ExpandableGridView) findViewById(R.id.gvMoreApps);
        // Inside a ScrollView the grid shows all its rows instead of scrolling by itself.
        moreAppsGrid.setExpanded(true);
        // The adapter keeps these list references and takes its count from the names, while taps
        // index the links, so the three lists must share one order and length before this screen
        // starts.
        moreAppsGrid.setAdapter(new MoreAppsAdapter(this, Splash2Activity.appLinks, Splash2Activity.iconUrls,
                Splash2Activity.appNames));
        moreAppsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                try {
                    // The tapped position indexes appLinks directly, the same index the adapter
                    // used to show that cell's name and icon.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Splash2Activity.appLinks.get(position))));
                } catch (ActivityNotFoundException e) {
                    // startActivity throws ActivityNotFoundException when nothing on the device
                    // handles the link, so the tap ends in a toast rather than a crash.
                    Toast.makeText(BackActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });

        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        // Both buttons are wired before the dialog is first shown, so every Back press finds them
        // ready.
        exitDialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this));
        exitDialog.findViewById(R.id.btn_stay).setOnClickListener(new BackToSplashListener(this));

        // The ad arrives asynchronously; the two listeners given here receive the loaded ad or the
        // load result.
        new AdLoader.Builder(this, getString(R.string.AdMob_NativeAd))
                .forUnifiedNativeAd(new NativeAdLoadListener(this))
                .withAdListener(new BackAdCallback(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen by itself; leaving happens only through the dialog's
        // buttons.
        exitDialog.show();
    }

    /**
     * Fills the native ad view with the ad's headline, body and call to action.
     */
    public void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(ad.getBody());
        Button callToAction = (Button) adView.findViewById(R.id.ad_call_to_action);
        callToAction.setText(ad.getCallToAction());
        // INVISIBLE rather than GONE hides a missing call to action but keeps its space in the ad
        // layout.
        callToAction.setVisibility(ad.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        exitDialog.dismiss();
        super.onDestroy();
    }
}
