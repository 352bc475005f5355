/*
 * Builds a plain-text send intent with the text as body and title as subject, then starts it
 * inside a chooser titled via.
 */
package app.city;

import android.content.Intent;

/**
 * Shares a text through the system chooser, from the current activity.
 */
public class ShareHelper {
    public void share(String text, String title, String via) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // AppContext.activity must be set here; the chooser keeps the send intent in its
        // EXTRA_INTENT extra.
        AppContext.activity.startActivity(Intent.createChooser(intent, via));
    }
}
