/*
 * Asks the user, through a three-button dialog, whether to request the fine and coarse location
 * permissions, then requests whichever are not yet granted. A "never" answer is stored as
 * ASK_FOR_LOCATION = -1 in Prefs and silences later prompts; "no" only closes the dialog, so the
 * prompt comes back on the next call. The request uses code 1, and when nothing is missing the
 * activity's result handler is called directly with that code, so the granted path runs either
 * way.
 */
package app.city;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationPermissions {
    public static final String[] LOCATION_PERMISSIONS = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION };

    public static void askForLocationPermission() {
        // Prefs.getInt returns 0 for an unset key, so only an explicit -1 stops the prompt.
        if (Prefs.getInt("ASK_FOR_LOCATION") == -1)
        {
            Log.d("Debugger", "Won't ask for location permission " +
                    "because user has said NEVER");
            return;
        }
        List<String> permissionsNeeded = new ArrayList();

        for (final String p : LOCATION_PERMISSIONS)
            if (ContextCompat.checkSelfPermission(AppContext.activity, p) != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(p);

        // The dialog appears only if at least one permission is missing; with both granted this
        // method does nothing.
        if (permissionsNeeded.isEmpty() == false)
        {
            Log.d("Debugger", "Asking for location permission");

            AlertDialog.Builder builder = new AlertDialog.Builder(AppContext.activity);
            builder.setMessage(AppContext.getString(StringIds.location_request));
            builder.setPositiveButton(AppContext.getString(StringIds.location_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.d("Debugger", "User agreed to grant location permission");
                    requestLocationPermissions();
                }
            });
            builder.setNegativeButton(AppContext.getString(StringIds.location_no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.d("Debugger", "User didn't agree to grant location permission once");
                }
            });
            builder.setNeutralButton(AppContext.getString(StringIds.location_never), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.d("Debugger", "User does not want to grant location permission ever");
                    Prefs.saveInt("ASK_FOR_LOCATION", -1);
                }
            });
            builder.show();
        }
    }

    public static void requestLocationPermissions() {
        List<String> permissionsToRequest = new ArrayList<>();

        // Rechecked here because this public method can be called on its own, not only from the
        // dialog.
        for (final String p : LOCATION_PERMISSIONS)
            if (ContextCompat.checkSelfPermission(AppContext.activity, p) != PackageManager.PERMISSION_GRANTED)
                permissionsToRequest.add(p);

        if (!permissionsToRequest.isEmpty()) {
            String[] permissionsArray = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
            ActivityCompat.requestPermissions(AppContext.activity, permissionsArray, 1);
        } else {
            // Builds a fully granted result for both permissions, {GRANTED, GRANTED}, and passes
            // it with request code 1 so the activity's handler runs as if the system had answered.
            int[] grantResults = new int[LOCATION_PERMISSIONS.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            AppContext.activity.onRequestPermissionsResult(1, LOCATION_PERMISSIONS, grantResults);
        }
    }
}
