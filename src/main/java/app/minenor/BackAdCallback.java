package app.minenor;

import valvovex.drivinglicence.Splashexit10.Activity.BackActivity;

/**
 * Ignores every ad event; the failure code is dropped.
 */
public class BackAdCallback extends c.c.b.a.a.b_2 {
    public BackAdCallback(BackActivity activity) {
    }

    @Override
    public void a(int errorCode) {

    }
}
