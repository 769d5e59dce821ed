/*
 * Click handler that leaves the app from the exit dialog by setting a cancelled result, dismissing
 * the dialog and finishing the activity.
 */
package app.minenor;

import android.app.Activity;
import android.view.View;

import valvovex.drivinglicence.Splashexit10.Activity.BackActivity;

public class ExitClickListener implements View.OnClickListener {
    public final BackActivity activity;

    public ExitClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.setResult(Activity.RESULT_CANCELED);
        activity.exitDialog.dismiss();
        activity.finish();
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so the whole stack ends, not just this screen.
        activity.finishAffinity();


    }
}
