package valvovex.drivinglicence;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helpers: the next activity a screen started (its class, else its action), and running the main looper. */
public class Screens {

    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // Implicit intents such as a permission request carry no component, so their action is
        // returned instead.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** Runs the main looper until the condition holds, for up to 5 s, while other threads work. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of 50 ms give up to 5 s. On timeout it returns quietly, and the caller's
        // assertions report the failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void idle(long millis) {
        // This advances the looper's clock and runs delayed tasks due within millis, with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
