/*
 * Configures the shared MainActivity for this app. The constructor sets static logo, ad and
 * StartApp values. onCreate installs a state-code-to-flag map before delegating to the parent,
 * then sets the app name and formatted version.
 */
package es.garlelor.postalcodes;

import android.os.Bundle;
import android.util.Log;

import app.city.AppContext;
import app.city.MainActivity;
import app.city.Prefs;

import java.util.HashMap;

public class ActivityMain extends MainActivity {
    public ActivityMain() {
        MainActivity.logoResId = R.drawable.logo_image;
        // Set in the constructor, so these values are in place before any lifecycle callback runs.
        MainActivity.adsEnabled = false;

        Prefs.startAppId = "207854920";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keys are two-letter state codes mapped to flag drawables; a code without an entry gets
        // null from the map.
        HashMap<String, Integer> flags = new HashMap<>();
        flags.put("AN", R.drawable.flag_an);
        flags.put("AR", R.drawable.flag_ar);
        flags.put("AS", R.drawable.flag_as);
        flags.put("CA", R.drawable.flag_ca);
        flags.put("CE", R.drawable.flag_ce);
        flags.put("CL", R.drawable.flag_cl);
        flags.put("CM", R.drawable.flag_cm);
        flags.put("CN", R.drawable.flag_cn);
        flags.put("CT", R.drawable.flag_ct);
        flags.put("CV", R.drawable.flag_cv);
        flags.put("EX", R.drawable.flag_ex);
        flags.put("GA", R.drawable.flag_ga);
        flags.put("IB", R.drawable.flag_ib);
        flags.put("LR", R.drawable.flag_lr);
        flags.put("MA", R.drawable.flag_ma);
        flags.put("ME", R.drawable.flag_me);
        flags.put("MU", R.drawable.flag_mu);
        flags.put("NA", R.drawable.flag_na);
        flags.put("PV", R.drawable.flag_pv);
        MainActivity.flagByState = flags;

        // flagByState is assigned first, so it is already set when the parent onCreate runs.
        super.onCreate(savedInstanceState);
        Log.d("Debugger", "onCreate called");

        MainActivity.appName = AppContext.getString(R.string.application_name);
        // Fills the version template with the string "9.0" and the number 9.
        MainActivity.appVersion = String.format(AppContext.getString(R.string.version), "9.0", 9);
    }
}
