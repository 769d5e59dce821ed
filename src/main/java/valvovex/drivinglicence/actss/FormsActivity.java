/*
 * Forms menu whose two entries open PdfActivity with position 0 or 1, and that number picks the
 * document shown there. A Facebook Audience Network interstitial is rebuilt and loaded on every
 * onResume and destroyed in onDestroy. It is shown only when leaving, from either the back key or
 * the back icon, and both go through onBackPressed to reopen FirstActivity.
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

import app.ads.listeners.FormsAdListener;

import com.facebook.ads.InterstitialAd;

public class FormsActivity extends AppCompatActivity implements View.OnClickListener {

    public InterstitialAd interstitialAd;
    public LinearLayout form1Button;
    public LinearLayout form2Button;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, FirstActivity.class));
        // The ad is shown only if loading has finished; otherwise back just navigates.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forms);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = (ImageView) findViewById(R.id.iv_back);

        form1Button = (LinearLayout) findViewById(R.id.form1);
        form1Button.setOnClickListener(this);

        form2Button = (LinearLayout) findViewById(R.id.form2);
        form2Button.setOnClickListener(this);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //Ad implementation on onResume()
        if (interstitialAd != null) interstitialAd.destroy();
        // The previous ad is destroyed just above, so returning to this screen does not leave an
        // older ad object alive alongside the new one.
        interstitialAd = new InterstitialAd(FormsActivity.this, getResources().getString(R.string.fb_interstitial2));
        interstitialAd.setAdListener(new FormsAdListener(FormsActivity.this));
        interstitialAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // Releases the last ad built in onResume.
        if (interstitialAd != null) interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // A form1 tap yields position 0 and form2 yields position 1; any other id falls to default
        // and nothing is started.
        Intent intent = new Intent(this, PdfActivity.class);
        switch (v.getId()) {
            case R.id.form1:
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.form2:
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
