package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for Material Components' SnackbarContentLayout: the snackbar's message and its action,
 * hidden until one is set.
 */
public class SnackbarContentLayout extends LinearLayout {
    final TextView messageView;
    private final TextView actionView;

    public SnackbarContentLayout(Context context) {
        super(context);
        messageView = new TextView(context);
        actionView = new TextView(context);
        actionView.setVisibility(View.GONE);
        addView(messageView);
        addView(actionView);
    }

    public TextView getActionView() {
        return actionView;
    }
}
