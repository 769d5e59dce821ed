// Stand-in for Google Play services' object wrapper interface (shrunk name a_2); a_3.a(binder) turns a binder into one.
package c.c.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {

    String DESCRIPTOR = "c.c.b.a.c.a_2";

    class a_3 {
        /** The binder's local object when it is one, else a wrapper that hands the binder back; null for null. */
        public static a_2 a(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return new a_2() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
