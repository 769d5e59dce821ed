// Stand-in for a shrunk Google Play services helper (d): c() logs an error with its cause, a() checks that a
// reference is not null.
package c.c.b.a.b.l;

import android.util.Log;

public class d {

    public static void c(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
