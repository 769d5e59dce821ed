/*
 * Google ad listener for the back screen; it keeps no reference to the activity it is given and
 * ignores load failures.
 */
package app.minenor;

import valvovex.drivinglicence.Splashexit10.Activity.BackActivity;

import com.google.android.gms.ads.AdListener;

public class BackAdCallback extends AdListener {
    public BackAdCallback(BackActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
