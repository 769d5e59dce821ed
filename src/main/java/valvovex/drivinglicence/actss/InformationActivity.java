/*
 * Information menu that routes taps on its back icon and three entries through one onClick. The
 * entries open LearnersActivity, PermanentActivity and InternationalActivity, and the back icon
 * runs onBackPressed. A Facebook Audience Network interstitial is rebuilt on each onResume and
 * destroyed in onDestroy. It is shown only when leaving through onBackPressed, and only if it has
 * loaded.
 */
package valvovex.drivinglicence.actss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import valvovex.drivinglicence.R;

import app.ads.listeners.InformationAdListener;

import com.facebook.ads.InterstitialAd;

public class InformationActivity extends AppCompatActivity implements View.OnClickListener {

    public InterstitialAd interstitialAd;
    public ImageView backButton;
    public LinearLayout learnersButton;
    public LinearLayout permanentButton;
    public LinearLayout internationalButton;

    @Override
    public void onBackPressed() {
        // FirstActivity is started first, then the ad is shown if ready, then
        // super.onBackPressed() finishes this screen.
        startActivity(new Intent(this, FirstActivity.class));
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        //Ad implementation on onResume()
        if (interstitialAd != null) interstitialAd.destroy();
        // The old ad is destroyed just above before being replaced, so each resume holds one live
        // ad.
        interstitialAd = new InterstitialAd(InformationActivity.this, getResources().getString(R.string.fb_interstitial2));
        interstitialAd.setAdListener(new InformationAdListener(InformationActivity.this));
        interstitialAd.loadAd();
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Intent stays null for the back icon and for any unmatched id, so the check at the end
        // starts nothing in those cases; the back case has already navigated through
        // onBackPressed.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.learners:
                intent = new Intent(this, LearnersActivity.class);
                break;

            case R.id.permanent:
                intent = new Intent(this, PermanentActivity.class);
                break;

            case R.id.international:
                intent = new Intent(this, InternationalActivity.class);
                break;
        }
        if (intent != null) startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // All four views share this activity as their click listener; onClick tells them apart by
        // view id.
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);

        learnersButton = (LinearLayout) findViewById(R.id.learners);
        learnersButton.setOnClickListener(this);

        permanentButton = (LinearLayout) findViewById(R.id.permanent);
        permanentButton.setOnClickListener(this);

        internationalButton = (LinearLayout) findViewById(R.id.international);
        internationalButton.setOnClickListener(this);
    }
}
