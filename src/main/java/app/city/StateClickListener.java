/*
 * Turns a tap on a state row into MainActivity.browseState, using the tapped view's tag and
 * ignoring the position.
 */
package app.city;

import android.view.View;

public class StateClickListener implements StateAdapter.OnStateClickListener {

        @Override
        public void onItemClick(View view, int position) {
            // The view's tag, as a string, selects the state to browse.
            MainActivity.browseState(view.getTag().toString());
        }
    }
