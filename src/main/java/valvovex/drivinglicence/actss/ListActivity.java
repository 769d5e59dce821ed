/*
 * Licence-services menu with fifteen entries: the first fourteen open WebNewActivity with
 * positions 0 to 13, and the fifteenth opens QuestionBankActivity. Two Facebook Audience Network
 * interstitials are rebuilt on every onResume, each with its own unit id and listener. A Runnable
 * shows one of them eight seconds after the screen resumes, and the other is shown when leaving
 * through onBackPressed. The Handler carries the delayed Runnable and onPause cancels it, so the
 * timed ad can only appear while this screen is resumed. onDestroy destroys both ads.
 */
package valvovex.drivinglicence.actss;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import valvovex.drivinglicence.R;

import app.ads.listeners.ListAdListener;
import app.ads.listeners.ListBackAdListener;

import com.facebook.ads.InterstitialAd;

public class ListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Both ads are rebuilt on every onResume; the earlier ones are destroyed first.
     */
    public InterstitialAd delayedInterstitialAd, backInterstitialAd;
    /**
     * Only read in onResume: while true, both ads are still loaded on resume but the timed
     * Runnable is not posted.
     */
    public boolean delayedAdDisabled = false;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * the posted Runnable runs on that thread.
     */
    public Handler handler = new Handler();

    /**
     * Shows the timed ad only if it has finished loading when the delay expires; if not, nothing
     * is retried until the next onResume posts it again.
     */
    public Runnable delayedAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (delayedInterstitialAd != null && delayedInterstitialAd.isAdLoaded()) {
                delayedInterstitialAd.show();
            }
        }
    };

    public ImageView backButton;
    public LinearLayout itemButton1;
    public LinearLayout itemButton2;
    public LinearLayout itemButton3;
    public LinearLayout itemButton4;
    public LinearLayout itemButton5;
    public LinearLayout itemButton6;
    public LinearLayout itemButton7;
    public LinearLayout itemButton8;
    public LinearLayout itemButton9;
    public LinearLayout itemButton10;
    public LinearLayout itemButton11;
    public LinearLayout itemButton12;
    public LinearLayout itemButton13;
    public LinearLayout itemButton14;
    public LinearLayout itemButton15;

    @Override
    public void onBackPressed() {
        // Order: FirstActivity is started, the back ad is shown if loaded, then
        // super.onBackPressed() finishes this screen.
        startActivity(new Intent(this, FirstActivity.class));
        if (backInterstitialAd != null && backInterstitialAd.isAdLoaded()) {
            backInterstitialAd.show();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);

        itemButton1 = (LinearLayout) findViewById(R.id.string1);
        itemButton1.setOnClickListener(this);

        itemButton2 = (LinearLayout) findViewById(R.id.string2);
        itemButton2.setOnClickListener(this);

        itemButton3 = (LinearLayout) findViewById(R.id.string3);
        itemButton3.setOnClickListener(this);

        itemButton4 = (LinearLayout) findViewById(R.id.string4);
        itemButton4.setOnClickListener(this);

        itemButton5 = (LinearLayout) findViewById(R.id.string5);
        itemButton5.setOnClickListener(this);

        itemButton6 = (LinearLayout) findViewById(R.id.string6);
        itemButton6.setOnClickListener(this);

        itemButton7 = (LinearLayout) findViewById(R.id.string7);
        itemButton7.setOnClickListener(this);

        itemButton8 = (LinearLayout) findViewById(R.id.string8);
        itemButton8.setOnClickListener(this);

        itemButton9 = (LinearLayout) findViewById(R.id.string9);
        itemButton9.setOnClickListener(this);

        itemButton10 = (LinearLayout) findViewById(R.id.string10);
        itemButton10.setOnClickListener(this);

        itemButton11 = (LinearLayout) findViewById(R.id.string11);
        itemButton11.setOnClickListener(this);

        itemButton12 = (LinearLayout) findViewById(R.id.string12);
        itemButton12.setOnClickListener(this);

        itemButton13 = (LinearLayout) findViewById(R.id.string13);
        itemButton13.setOnClickListener(this);

        itemButton14 = (LinearLayout) findViewById(R.id.string14);
        itemButton14.setOnClickListener(this);

        itemButton15 = (LinearLayout) findViewById(R.id.string15);
        itemButton15.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        //Delayed Ad implementation on onResume()
        if (delayedInterstitialAd != null) delayedInterstitialAd.destroy();
        // Both previous ads are destroyed before new ones are assigned, so the fields never drop
        // an ad without releasing it.
        if (backInterstitialAd != null) backInterstitialAd.destroy();
        // The timed ad uses fb_interstitial1 and the back ad uses fb_interstitial2, the same unit
        // id resource the forms and information screens use.
        delayedInterstitialAd = new InterstitialAd(ListActivity.this, getResources().getString(R.string.fb_interstitial1));
        delayedInterstitialAd.setAdListener(new ListAdListener(ListActivity.this));
        delayedInterstitialAd.loadAd();
        //On Back press Ad implementation on onResume()
        backInterstitialAd = new InterstitialAd(ListActivity.this, getResources().getString(R.string.fb_interstitial2));
        backInterstitialAd.setAdListener(new ListBackAdListener(ListActivity.this));
        // Once both loads have started, the timed Runnable is posted for 8000 ms unless disabled.
        // Since onPause removes it, each resume starts a new eight-second wait: pausing at 5 s and
        // resuming restarts the count from zero.
        backInterstitialAd.loadAd();
        //Delayed Ad Handler
        if (!delayedAdDisabled)
            handler.postDelayed(delayedAdRunnable, 8000);
    }

    @Override
    public void onPause() {
        // The delayed ad is scheduled again on the next resume.
        handler.removeCallbacks(delayedAdRunnable);
        // removeCallbacks drops any pending run of delayedAdRunnable, so it cannot fire while this
        // screen is paused.
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases whichever ads the last onResume created.
        if (delayedInterstitialAd != null) delayedInterstitialAd.destroy();
        if (backInterstitialAd != null) backInterstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // One WebNewActivity intent is prepared up front. Only the string1 to string14 branches
        // use it, each adding a position one less than its id's number; string7 gives 6.
        Intent intent = new Intent(this, WebNewActivity.class);
        switch (v.getId()) {
            // The back icon reuses onBackPressed, so it gets the same navigation and back ad as
            // the hardware key.
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.string1:
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.string2:
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.id.string3:
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case R.id.string4:
                intent.putExtra("position", 3);
                startActivity(intent);
                break;
            case R.id.string5:
                intent.putExtra("position", 4);
                startActivity(intent);
                break;
            case R.id.string6:
                intent.putExtra("position", 5);
                startActivity(intent);
                break;
            case R.id.string7:
                intent.putExtra("position", 6);
                startActivity(intent);
                break;
            case R.id.string8:
                intent.putExtra("position", 7);
                startActivity(intent);
                break;
            case R.id.string9:
                intent.putExtra("position", 8);
                startActivity(intent);
                break;
            case R.id.string10:
                intent.putExtra("position", 9);
                startActivity(intent);
                break;
            case R.id.string11:
                intent.putExtra("position", 10);
                startActivity(intent);
                break;
            case R.id.string12:
                intent.putExtra("position", 11);
                startActivity(intent);
                break;
            case R.id.string13:
                intent.putExtra("position", 12);
                startActivity(intent);
                break;
            case R.id.string14:
                intent.putExtra("position", 13);
                startActivity(intent);
                break;
            // The fifteenth entry alone opens QuestionBankActivity, with a new intent and no
            // position extra.
            case R.id.string15:
                startActivity(new Intent(ListActivity.this, QuestionBankActivity.class));
                break;
            default:
                break;
        }
    }
}
