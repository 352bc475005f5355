package app.city;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Provides a simple static store for the current activity,
 * the city data store and the transliterator.
 */
public class AppContext {
    public static CityDatabase dataStore;
    public static AppCompatActivity activity;
    public static Transliterator translator;

    /**
     * Returns a string from /res/values/strings.xml files
     * @param resource Constant from R.string.*
     * @return String
     */
    public static String getString(int resource) {
        // AppContext.activity must be set before any string lookup.
        return AppContext.activity.getResources().getString(resource);
    }

    /**
     * Transliterates a string letter by letter, unless the locale is "bg"
     * @param input String
     * @return String the transliterated string
     */
    public static String transliterate(String input) {
        // The translator is built once, from the locale string at first use. Later locale changes
        // do not rebuild it.
        if (AppContext.translator == null) {
            AppContext.translator = new Transliterator(AppContext.getString(StringIds.locale));
            Log.d("Debugger", "Translitaration initialized with locale: " + AppContext.getString(StringIds.locale));
        }

        Transliterator translator = AppContext.translator;
        // The "bg" locale returns input unchanged. A null input throws in either case.
        if (!translator.locale.equals("bg")) {
            String output = "";
            for (int index = 0; index < input.length(); index++) {
                String letter = input.substring(index, index + 1);
                // Only characters that change when lowercased count as uppercase, so digits and
                // symbols never do.
                boolean upperCase = !letter.toLowerCase().equals(letter);

                // Replace the letter by its counterpart, if it has one
                for (int i = 0; i < translator.sourceLetters.length; i++) {
                    // Source letters are compared in lowercase and the first match wins.
                    // targetLetters is read at the same index, so it must be at least as long.
                    if (translator.sourceLetters[i].equals(letter.toLowerCase())) {
                        letter = translator.targetLetters[i];
                        break;
                    }
                }

                // Keep the case of the original letter
                if (upperCase) {
                    // Only the first character of a multi-character replacement is capitalized.
                    // For example, "zh" becomes "Zh".
                    if (letter.length() > 1) {
                        letter = letter.substring(0, 1).toUpperCase() + letter.substring(1, letter.length());
                    } else {
                        letter = letter.toUpperCase();
                    }
                }
                output += letter;
            }
            input = output;
        }

        return input;
    }

    /**
     * Shows app-wide snackbar message
     * @param message String the message
     */
    public static void showSnackbar(String message) {
        // A short, app-wide message anchored to main_layout.
        Snackbar.make(AppContext.activity.findViewById(ViewIds.main_layout), message, Snackbar.LENGTH_SHORT).show();
    }
}
