package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Material Components' Snackbar (view is the snackbar's own view, hasAction whether
 * it has an action): shows the message at the bottom of the window's content until its time is
 * up or it is dismissed.
 */
public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public final ViewGroup view;
    public boolean hasAction;
    private final ViewGroup parent;
    private final int duration;

    private Snackbar(View anchor, CharSequence text, int duration) {
        this.parent = (ViewGroup) anchor.getRootView().findViewById(android.R.id.content);
        this.duration = duration;
        view = new FrameLayout(anchor.getContext());
        SnackbarContentLayout content = new SnackbarContentLayout(anchor.getContext());
        content.messageView.setText(text);
        view.addView(content);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    public void show() {
        // Added at once with no queue, so two shown snackbars can be on screen together; Material
        // shows one at a time.
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Any duration but LENGTH_INDEFINITE and LENGTH_LONG, a custom one in ms included, ends
        // after 1500 ms here; Material takes a positive value as the time itself.
        if (duration != LENGTH_INDEFINITE) view.postDelayed(this::dismiss, duration == LENGTH_LONG ? 2750 : 1500);
    }

    public void dismiss() {
        parent.removeView(view);
    }

    /** The action's click listener: runs the action, then dismisses the snackbar. */
    public static final class ActionClickListener implements View.OnClickListener {
        private final Snackbar snackbar;
        private final View.OnClickListener listener;

        public ActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
            this.snackbar = snackbar;
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            listener.onClick(view);
            snackbar.dismiss();
        }
    }
}
