// Stand-in for the material library's snackbar manager (shrunk name h): shows a bar, then dismisses it when its
// time is up.
package c.c.b.b.t;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.snackbar.Snackbar;

public class h {

    /** What the manager tells a bar: a() show, b() dismiss. */
    public interface a_2 {
        void a();

        void b();
    }

    private static final h MANAGER = new h();

    public static h b() {
        return MANAGER;
    }

    public void a(int duration, final a_2 callback) {
        callback.a();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.b();
            }
        }, duration == Snackbar.LENGTH_SHORT ? 1500 : 2750);
    }
}
