/*
 * Home screen whose three buttons open the information, online licence list and forms screens, and
 * which shows a Google Mobile Ads interstitial on each of those taps once one has loaded. The ad
 * is created and loaded once in onCreate, with a FirstActivityListener that is handed this
 * activity. The two static helpers read and drive the instance's interstitialAd field. Back starts
 * Splash2Activity and then lets the default handling finish this screen.
 */
package valvovex.drivinglicence.actss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import valvovex.drivinglicence.R;
import valvovex.drivinglicence.Splashexit10.Activity.Splash2Activity;

import app.ads.listeners.FirstActivityListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FirstActivity extends AppCompatActivity {

    public LinearLayout informationButton;
    public LinearLayout onlineLicenceButton;
    public LinearLayout formsButton;
    public InterstitialAd interstitialAd;

    /**
     * Does nothing when the ad is null or not yet loaded, so a tap before loading completes just
     * navigates without an ad.
     */
    public static void showInterstitialAd(FirstActivity activity) {
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }

    /**
     * Requests a fresh ad with a default request; onCreate calls it only after the unit id and
     * listener are set.
     */
    public static void loadInterstitialAd(FirstActivity activity) {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        interstitialAd.setAdListener(new FirstActivityListener(this));
        loadInterstitialAd(this);

        informationButton = (LinearLayout) findViewById(R.id.information);
        informationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstActivity.this, InformationActivity.class));
                showInterstitialAd(FirstActivity.this);
            }
        });

        onlineLicenceButton = (LinearLayout) findViewById(R.id.onlinelicence);
        onlineLicenceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstActivity.this, ListActivity.class));
                showInterstitialAd(FirstActivity.this);
            }
        });

        formsButton = (LinearLayout) findViewById(R.id.Forms);
        formsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstActivity.this, FormsActivity.class));
                showInterstitialAd(FirstActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The splash screen is started before super.onBackPressed() finishes this activity.
        startActivity(new Intent(this, Splash2Activity.class));
        super.onBackPressed();
    }

}
