/*
 * Rebuilds the app's in-memory data on a background thread and then reveals the main screen.
 * doInBackground swaps in a new CityDatabase and empties the translation and county registries
 * before loadData runs. It then reads the location cache file into LocationCache. onPostExecute
 * runs on the UI thread, slides the loading layout away and calls the activity's setupHeader, so
 * the header is set up only after the stores are rebuilt.
 */
package app.city;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.LinearLayout;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;

public class LocationCacheLoader extends AsyncTask {
    public MainActivity callback;

    public LocationCacheLoader(MainActivity callback) {
        super();
        this.callback = callback;
    }

    /**
     * Reloads the data stores and loads the location cache into memory
     */
    @Override
    public Object doInBackground(Object[] objects) {
        // Data quick access stores re-initialization
        AppContext.dataStore = new CityDatabase();
        // Replaced before loadData runs, so entries from an earlier load are dropped.
        TranslationTable.translations = new ArrayList<TranslationTable.Translation>();
        CountyRegistry.counties = new ArrayList<CountyRegistry.County>();
        AppContext.dataStore.loadData();

        LocationCache.entries = new ArrayList<>();
        LocationCache.cacheFileSize = 0;
        FileInputStream inputStream = null;
        try {
            // If the file cannot be opened, inputStream stays null. The reader built from it below
            // then throws, the outer catch logs it, and entries stay empty.
            inputStream = AppContext.activity.openFileInput("locCache.txt");
        } catch (Exception e) {
        }
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                // Counts characters, adding one for the line break that readLine strips.
                LocationCache.cacheFileSize += line.length() + 1;
                try {
                    String[] parts = line.split("\\;");
                    // A line must be coordinates;latitude;longitude;timestamp in milliseconds.
                    // Other shapes are logged and skipped, and a number that fails to parse skips
                    // only its own line.
                    if (parts.length == 4) {
                        String coordinates = parts[0];
                        Double latitude = Double.parseDouble(parts[1]);
                        Double longitude = Double.parseDouble(parts[2]);
                        long timestamp = Long.parseLong(parts[3]);
                        Date date = new Date(timestamp);
                        LocationCache.CacheEntry entry = new LocationCache.CacheEntry(
                                coordinates, latitude, longitude, date);
                        LocationCache.entries.add(entry);
                    }
                    else {
                        Log.d("Debugger", "Ignoring wrong cache file line: " + line);
                    }
                } catch (Exception e) {
                    Log.d("Debugger", "Cache parsing line exception: " + e.toString());
                }
            }
            reader.close();
        }
        catch (Exception e) {
            Log.d("Debugger", "Cache file read exception: " + e.toString());
        }
        Log.d("Debugger", String.format("Cache red. Size %s, records %s",
                LocationCache.cacheFileSize, LocationCache.entries.size()));

        // Keeps a flag map already held by MainActivity on the new store.
        if (MainActivity.flagByState != null) {
            AppContext.dataStore.flagByState = MainActivity.flagByState;
        }

        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);

        LinearLayout loadingLayout = AppContext.activity.findViewById(ViewIds.layout_loading);
        // Moves the layout 3000 pixels down over 1000 ms.
        loadingLayout.animate().translationYBy(3000).setDuration(1000);

        this.callback.setupHeader();
    }
}
