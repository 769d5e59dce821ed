// Stand-in for androidx.appcompat's AlertController: only its parameter holder b_2 (shrunk name), which a.a.k.k.a_2 fills.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    /**
     * The dialog's parameters: h the message, i and k the positive button's text and listener,
     * l and n the negative button's text and listener.
     */
    public static class b_2 {
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
    }
}
