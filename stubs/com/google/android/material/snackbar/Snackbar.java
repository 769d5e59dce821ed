// Stand-in for the material library's Snackbar: a message bar at the bottom of the screen, shown for its duration
// and then taken away.
package com.google.android.material.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import valvovex.drivinglicence.R;

public class Snackbar {

    public static final int LENGTH_SHORT = -1;

    private final ViewGroup parent;
    /** The bar, holding the message in the TextView R.id.snackbar_text. */
    private final View view;
    private final int duration;

    private Snackbar(ViewGroup parent, View view, int duration) {
        this.parent = parent;
        this.view = view;
        this.duration = duration;
    }

    /** Makes a bar for the screen that holds the view. */
    public static Snackbar make(View view, CharSequence text, int duration) {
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

    public View getView() {
        return view;
    }

    public void show() {
        // No queue: bars stack, unlike the library's one-at-a-time.
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Any other duration gives 2750 ms, unlike the library.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(view);
            }
        }, duration == LENGTH_SHORT ? 1500 : 2750);
    }
}
