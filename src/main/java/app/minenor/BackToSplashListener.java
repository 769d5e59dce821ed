/*
 * Click handler for the exit dialog that dismisses the dialog and then opens Splash2Activity,
 * leaving the back activity running on the back stack beneath it.
 */
package app.minenor;

import android.content.Intent;
import android.view.View;

import valvovex.drivinglicence.Splashexit10.Activity.BackActivity;
import valvovex.drivinglicence.Splashexit10.Activity.Splash2Activity;

public class BackToSplashListener implements View.OnClickListener {
    public final BackActivity activity;

    public BackToSplashListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        activity.startActivity(new Intent(activity, Splash2Activity.class));
    }
}
