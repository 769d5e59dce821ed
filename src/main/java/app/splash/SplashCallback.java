package app.splash;

import android.content.Intent;
import android.os.Handler;

import valvovex.drivinglicence.SplashScreen;
import valvovex.drivinglicence.Splashexit10.Activity.Splash2Activity;

/**
 * Interstitial callbacks for the splash screen; splashPending makes sure only one path moves on to
 * Splash2Activity.
 */
public class SplashCallback extends c.c.b.a.a.b_2 {

    @Override
    public void c() {

    }

    public final SplashScreen screen;

    // Opens the next screen and shows the interstitial once it is ready.
    @Override
    public void d() {
        // Only advances while the splash is still pending, so a timeout that already moved on is
        // not repeated.
        if (screen.adManager.a_5.b() && screen.splashPending) {
            screen.splashPending = false;
            screen.startActivity(new Intent(screen, Splash2Activity.class));
            screen.splashPending = false;
            screen.adManager.a_5.c();
        }
    }

    @Override
    public void a() {
        // Runs when the ad is closed, finishing the splash so back does not return to it.
        screen.finish();
    }

    @Override
    public void e() {
    }

    public SplashCallback(SplashScreen screen) {
        this.screen = screen;
    }

    // Without an ad, moves on to the next screen after a short delay.
    @Override
    public void a(int errorCode) {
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
