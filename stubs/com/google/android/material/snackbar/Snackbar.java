package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Material Components' Snackbar, under the names this code knows (a = make,
 * h = show, c_4 its view, n whether it has an action): shows the message at the bottom of the
 * window's content until its time is up or it is dismissed.
 */
public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public final ViewGroup c_4;
    public boolean n;
    private final ViewGroup parent;
    private final int duration;

    private Snackbar(View view, CharSequence text, int duration) {
        this.parent = (ViewGroup) view.getRootView().findViewById(android.R.id.content);
        this.duration = duration;
        c_4 = new FrameLayout(view.getContext());
        SnackbarContentLayout content = new SnackbarContentLayout(view.getContext());
        content.messageView.setText(text);
        c_4.addView(content);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    public static Snackbar a(View view, CharSequence text, int duration) {
        return make(view, text, duration);
    }

    public void show() {
        parent.addView(c_4, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != LENGTH_INDEFINITE) c_4.postDelayed(this::dismiss, duration == LENGTH_LONG ? 2750 : 1500);
    }

    public void h() {
        show();
    }

    public void dismiss() {
        parent.removeView(c_4);
    }
}
