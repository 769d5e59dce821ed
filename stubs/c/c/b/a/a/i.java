// Stand-in for the Google Mobile Ads interstitial (shrunk name i). It serves no ads: a load tells the listener
// that nothing was filled (error code 3) on the main looper. Only a test's own fill() makes an ad load.
package c.c.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class i {

    public static final int ERROR_CODE_NO_FILL = 3;

    /** The ad behind the interstitial: a(request) loads, b() is loaded, c() shows. */
    public final a_3 a_5 = new a_3();

    public i(Context context) {
    }

    public boolean a() {
        return a_5.b();
    }

    public void a(String adUnitId) {
        a_5.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        a_5.listener = listener;
    }

    public static class a_3 {
        String adUnitId;
        b_2 listener = new b_2() {
        };
        boolean loaded;
        /** How many loads were asked for. */
        public int loads;

        public void a(Bundle request) {
            if (adUnitId == null) {
                throw new IllegalStateException("The ad unit ID must be set before the ad is loaded.");
            }
            loads++;
            loaded = false;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.a(ERROR_CODE_NO_FILL);
                }
            });
        }

        public boolean b() {
            return loaded;
        }

        public void c() {
            if (loaded) {
                loaded = false;
                listener.e();
            }
        }

        /** Test hook: an ad fills, and the listener hears that it loaded. */
        public void fill() {
            loaded = true;
            listener.d();
        }

        /** Test hook: the person closes the shown ad. */
        public void close() {
            listener.a();
        }
    }
}
