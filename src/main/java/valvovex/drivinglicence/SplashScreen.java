package valvovex.drivinglicence;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.splash.SplashCallback;
import app.splash.SplashTimeoutTask;

import c.c.b.a.a.d;
import c.c.b.a.a.i;

/**
 * Launcher: loads the interstitial and moves on to Splash2Activity when the ad arrives, when it
 * fails, or when the timeout runs out, whichever comes first.
 */
public class SplashScreen extends AppCompatActivity {

    public static final long SPLASH_TIMEOUT = 5000;

    public i adManager;
    /**
     * True until one path has moved on, so the others do nothing.
     */
    public boolean splashPending = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        adManager = new i(this);
        adManager.a(getString(R.string.AdMob_InterstitialAd));
        adManager.a(new SplashCallback(this));
        adManager.a_5.a(new d.a_2().a().a);

        new Handler().postDelayed(new SplashTimeoutTask(this), SPLASH_TIMEOUT);
    }
}
