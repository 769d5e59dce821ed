package valvovex.drivinglicence;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.splash.exit.util.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as its host: launches the manifest's launcher activity, runs
 * the main looper through each screen and starts each activity that the screen asked for,
 * printing each screen's class and visible texts. -Dmoreapps.url points the more-apps fetch at a
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // When the property is unset, the default address stays.
        ApiClient.baseUrl = System.getProperty("moreapps.url", ApiClient.baseUrl);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, so its views are laid
            // out before the texts are read.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Lets background work (the more-apps fetch, icon downloads) and timers finish.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                Screens.idle(500);
            }
            System.out.println("== " + screen.getName());
            printTexts(activity.getWindow().getDecorView());
            // Only the first activity a screen started is followed; the loop ends at a screen that
            // started none.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // Views that are invisible or gone are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
