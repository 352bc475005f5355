/*
 * Keeps geocoding results and the last known device position in static fields shared across the
 * app. City.toLatLng searches entries by key, appends new results and then calls saveCache, which
 * rewrites the private file locCache.txt with one line per entry.
 */
package app.city;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.List;

public class LocationCache {

    //key; latitude; longitude; Date
    public static class CacheEntry {
        public String key;
        public Double latitude, longitude;
        public Date time;

        public CacheEntry(String key, Double lat, Double lon, Date time) {
            this.key = key;
            latitude = lat;
            longitude = lon;
            this.time = time;
        }

        /**
         * Writes key;latitude;longitude and the time as milliseconds since the epoch.
         */
        public String toLine() {
            return String.format("%s;%s;%s;%s",
                    key,
                    latitude.toString(),
                    longitude.toString(), time.getTime());
        }
    }

    public static List<CacheEntry> entries;
    public static long cacheFileSize = 0;
    public static Date lastUpdate = null;
    public static float lastMove;
    public static Location lastLocation = null;

    public static void saveCache() {
        FileOutputStream os = null;

        try {
            // Private mode overwrites any earlier file contents, so each save writes the full
            // list.
            os = AppContext.activity.openFileOutput("locCache.txt", Context.MODE_PRIVATE);
        } catch (Exception e) {
        }
        if (os == null) {
            Log.d("Debugger", "Unable to save location cache");
            return;
        }
        try {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os));

            for (CacheEntry ce : entries)
                writer.write(ce.toLine() + "\n");

            writer.flush();
            // Taken after flush so the size counts every line written.
            cacheFileSize = os.getChannel().size();
            os.close();
            Log.d("Debugger", "Cache saved to disk");
        } catch (Exception e) {
            Log.d("Debugger", "Unable to save location cache: " + e.toString());
            return;
        }
    }


}
