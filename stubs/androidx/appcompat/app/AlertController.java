// Stand-in for androidx.appcompat's AlertController: only its AlertParams, which AlertDialog.Builder fills.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    /**
     * The dialog's message, and the positive and negative buttons' texts and listeners.
     */
    public static class AlertParams {
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
