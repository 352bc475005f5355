/*
 * Turns a tap on a region row into MainActivity.browseRegion, taking the region from the tapped
 * view's tag.
 */
package app.city;

import android.util.Log;
import android.view.View;

public class RegionClickListener implements RegionAdapter.OnRegionClickListener {

        /**
         * Every row must carry a tag; position is not used, so the tag alone decides what opens.
         */
        @Override
        public void onItemClick(View view, int position) {
            Log.d("Debugger", "View tag is " + view.getTag());
            // The view's tag, as a string, selects the community to browse.
            MainActivity.browseRegion(view.getTag().toString());
        }
    }
