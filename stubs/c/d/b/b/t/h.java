package c.d.b.b.t;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stand-in for Material Components' snackbar action click listener, as this code knows it: runs
 * the action's listener, then dismisses the snackbar.
 */
public final class h implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public h(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss();
    }
}
