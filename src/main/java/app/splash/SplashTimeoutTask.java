/*
 * Timeout fallback for the splash screen: when run, it opens Splash2Activity and finishes the
 * splash screen, unless another path has already cleared splashPending.
 */
package app.splash;

import android.content.Intent;

import valvovex.drivinglicence.SplashScreen;
import valvovex.drivinglicence.Splashexit10.Activity.Splash2Activity;

public class SplashTimeoutTask implements Runnable {
    public final SplashScreen screen;

    @Override
    public void run() {

        if (screen.splashPending) {
            // The flag is cleared first, so the transition happens at most once.
            screen.splashPending = false;
            screen.startActivity(new Intent(screen, Splash2Activity.class));
            screen.finish();
        }
    }

    public SplashTimeoutTask(SplashScreen screen) {
        this.screen = screen;
    }
}
