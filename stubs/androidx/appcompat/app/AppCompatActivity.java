// Stand-in for androidx.appcompat's AppCompatActivity: the framework Activity does all the work the app asks of it.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly, unlike androidx, where it extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
