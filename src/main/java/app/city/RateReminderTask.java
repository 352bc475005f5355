/*
 * Asks the user to rate the app in two steps. run is called from a Timer thread and posts to the
 * UI thread an indefinite Snackbar whose action calls showRateDialog. That dialog offers three
 * choices, and each saves a different APP_RATING value through Prefs. The yes choice also opens
 * the app's store page. Both methods go through AppContext.activity, so it must be set when the
 * timer fires.
 */
package app.city;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.TimerTask;

/**
 * A timed task that reminds the user to rate the application.
 * It displays a Snackbar message onscreen whose action opens
 * the rating dialog.
 **/
public class RateReminderTask extends TimerTask {
    public void showRateDialog() {
        // Wrapped in runOnUiThread so the dialog is built on the UI thread, whatever thread calls
        // this.
        AppContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(AppContext.activity);
                builder.setTitle(AppContext.getString(StringIds.rate_title));
                builder.setMessage(AppContext.getString(StringIds.rate_text));

                builder.setPositiveButton(AppContext.getString(StringIds.rate_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri uri = Uri.parse("market://details?id=" + AppContext.activity.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // These flags open the store in its own task that is not kept in history,
                        // apart from this app's back stack.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            AppContext.activity.startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            // Reached when no app handles the market scheme; the same details page
                            // is then opened through a web URL.
                            AppContext.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + AppContext.activity.getPackageName())));
                        }

                        // User has rated. We never ask again.
                        Prefs.saveInt("APP_RATING", -1);
                        Log.d("Debugger", "Setting app rate timer to -1 -- we won't ask again.");
                    }
                });

                builder.setNegativeButton(AppContext.getString(StringIds.rate_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // User refuses to review. Then we ask again in 5 runs.
                        Prefs.saveInt("APP_RATING", 5);
                        Log.d("Debugger", "Setting app rate timer to 5 -- we'll ask again after 5 runs.");
                    }
                });

                builder.setNeutralButton(AppContext.getString(StringIds.rate_later), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Stores 0, which the log line below describes as asking again on the next
                        // run.
                        Prefs.saveInt("APP_RATING", 0);
                        Log.d("Debugger", "Setting app rate timer to 0 -- next run we'll ask again.");
                    }
                });

                builder.show();
            }
        });
    }

    @Override
    public void run() {
        // TimerTask.run executes on the timer's thread, so all view work is posted to the UI
        // thread.
        AppContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Anchored to the dots menu view and shown with LENGTH_INDEFINITE, so it stays
                // until dismissed or the action is used.
                Snackbar snackbar = Snackbar.make(
                        AppContext.activity.findViewById(ViewIds.dots_menu),
                        AppContext.getString(StringIds.rate_snacbkar),
                        Snackbar.LENGTH_INDEFINITE);

                String actionText = AppContext.getString(StringIds.rate_okay);
                final View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRateDialog();
                    }
                };

                // Set up the snackbar's action button
                final SnackbarContentLayout layout = (SnackbarContentLayout) snackbar.view.getChildAt(0);
                TextView actionView = layout.getActionView();
                if (!TextUtils.isEmpty(actionText)) {
                    snackbar.hasAction = true;

                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText(actionText);

                    // ActionClickListener wraps the listener, so a tap on the action opens the
                    // rating dialog through showRateDialog.
                    actionView.setOnClickListener(new Snackbar.ActionClickListener(snackbar, listener));
                } else {
                    // With an empty action text the button is hidden and has no click handler.
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);

                    snackbar.hasAction = false;
                }

                // Finally, display the snackbar
                snackbar.show();
            }
        });
    }
}
