// Stand-in for the Google Mobile Ads native-ad loader (shrunk name c), built by c.a_2. It serves no ads: a load
// tells the ad listener that nothing was filled (error code 3) on the main looper.
package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.a.n.j;

public class c {

    /** Where a served ad would go. */
    public final j.b_2 nativeAdListener;
    public final b_2 adListener;

    c(j.b_2 nativeAdListener, b_2 adListener) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.a(i.ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class a_2 {
        private j.b_2 nativeAdListener;
        private b_2 adListener = new b_2() {
        };

        public a_2(Context context, String adUnitId) {
        }

        public a_2 a(j.b_2 listener) {
            nativeAdListener = listener;
            return this;
        }

        public a_2 a(b_2 listener) {
            adListener = listener;
            return this;
        }

        public c a() {
            return new c(nativeAdListener, adListener);
        }
    }
}
