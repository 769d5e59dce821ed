// Stand-in for the material library's Snackbar (shrunk member names): a message bar at the bottom of the screen,
// shown and dismissed by the manager c.c.b.b.t.h.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.c.b.b.t.h;

import valvovex.drivinglicence.R;

public class Snackbar {

    public static final int LENGTH_SHORT = -1;

    /** The bar, holding the message in the TextView R.id.snackbar_text. */
    public final View c_4;
    /** Tells the bar to show itself and to go away; the manager calls it. */
    public final h.a_2 i_2;
    public final int duration;

    private Snackbar(final ViewGroup parent, View bar, int duration) {
        this.c_4 = bar;
        this.duration = duration;
        this.i_2 = new h.a_2() {
            @Override
            public void a() {
                parent.addView(c_4, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }

            @Override
            public void b() {
                parent.removeView(c_4);
            }
        };
    }

    /** Makes a bar for the screen that holds the view. */
    public static Snackbar a(View view, CharSequence text, int duration) {
        Context context = view.getContext();
        ViewGroup parent = view.getRootView().findViewById(android.R.id.content);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(context.getColor(R.color.snackbar));
        bar.setPadding(24, 24, 24, 24);
        TextView textView = new TextView(context);
        textView.setId(R.id.snackbar_text);
        textView.setText(text);
        bar.addView(textView);
        return new Snackbar(parent, bar, duration);
    }

    public int c() {
        return duration;
    }
}
