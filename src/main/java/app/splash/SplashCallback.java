/*
 * Interstitial ad listener that decides when the app leaves the splash screen. The shared
 * screen.splashPending flag, which SplashTimeoutTask also checks, lets only the first path to run
 * open Splash2Activity: ad loaded, ad failed followed by a delay, or the timeout.
 */
package app.splash;

import android.content.Intent;
import android.os.Handler;

import valvovex.drivinglicence.SplashScreen;
import valvovex.drivinglicence.Splashexit10.Activity.Splash2Activity;

import com.google.android.gms.ads.AdListener;

public class SplashCallback extends AdListener {

    @Override
    public void onAdLeftApplication() {

    }

    public final SplashScreen screen;

    // Opens the next screen and shows the interstitial once it is ready.
    @Override
    public void onAdLoaded() {
        if (screen.interstitialAd.isLoaded() && screen.splashPending) {
            // Clearing the flag before starting the activity stops the failure and timeout paths
            // from opening the second screen again.
            screen.splashPending = false;
            screen.startActivity(new Intent(screen, Splash2Activity.class));
            screen.interstitialAd.show();
        }
    }

    @Override
    public void onAdClosed() {
        // onAdLoaded leaves the splash screen open behind the ad; it is finished here, once the
        // interstitial closes.
        screen.finish();
    }

    @Override
    public void onAdOpened() {
    }

    public SplashCallback(SplashScreen screen) {
        this.screen = screen;
    }

    // Without an ad, moves on to the next screen after a short delay.
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A Handler created this way posts to the calling thread's looper. The runnable fires 3000
        // ms after a failure and does nothing if another path has already cleared splashPending.
        Handler handler = new Handler();

        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                if (screen.splashPending) {
                    screen.splashPending = false;
                    screen.startActivity(new Intent(screen, Splash2Activity.class));
                    screen.finish();
                }
            }

        };
        handler.postDelayed(runnable, 3000);

    }
}
