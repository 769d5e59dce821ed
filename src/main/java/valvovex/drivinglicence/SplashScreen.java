package valvovex.drivinglicence;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.splash.SplashCallback;
import app.splash.SplashTimeoutTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Launcher: loads the interstitial and moves on to Splash2Activity when the ad arrives, when it
 * fails, or when the timeout runs out, whichever comes first.
 */
public class SplashScreen extends AppCompatActivity {

    /**
     * In milliseconds: 5000 gives the ad 5 s before the timeout task runs.
     */
    public static final long SPLASH_TIMEOUT = 5000;

    public InterstitialAd interstitialAd;
    /**
     * True until one path has moved on, so the others do nothing.
     */
    public boolean splashPending = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        interstitialAd.setAdListener(new SplashCallback(this));
        // Loading starts before the timeout is posted. Both paths race, and splashPending lets
        // only the first one move on.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Handler() with no looper binds to the calling thread's looper, which is the main one in
        // onCreate.
        new Handler().postDelayed(new SplashTimeoutTask(this), SPLASH_TIMEOUT);
    }
}
