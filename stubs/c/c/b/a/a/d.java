// Stand-in for the Google Mobile Ads request (shrunk name d), built by d.a_2; field a is what an ad loads with.
package c.c.b.a.a;

import android.os.Bundle;

public class d {

    /** The request's extras. */
    public final Bundle a;

    public d(Bundle extras) {
        this.a = extras;
    }

    public static class a_2 {
        private final Bundle extras = new Bundle();

        public d a() {
            return new d(extras);
        }
    }
}
