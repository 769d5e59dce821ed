// Stand-in for androidx.appcompat's AlertDialog under its shrunk name a.a.k.k: a framework AlertDialog built by a_2.
package a.a.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class k extends AlertDialog {

    public k(Context context) {
        super(context);
    }

    /**
     * Builder: fill the parameters in a_5, then a() makes the dialog.
     */
    public static class a_2 {
        public final AlertController.b_2 a_5 = new AlertController.b_2();
        public final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public k a() {
            k dialog = new k(context);
            dialog.setMessage(a_5.h);
            if (a_5.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a_5.i, a_5.k);
            }
            if (a_5.l != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a_5.l, a_5.n);
            }
            return dialog;
        }
    }
}
