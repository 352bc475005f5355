package app.city;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * CSV reader class, to parse simple CSV files
 */
public class CsvReader {
    /**
     * When true, only the first line read is dropped.
     */
    public boolean skipHeader = false;
    public InputStream stream;

    public CsvReader(boolean skipHeader) {
        this.skipHeader = skipHeader;
    }

    /**
     * Opens CSV as asset resource file
     * @param name File name
     * @return boolean File opened
     */
    public boolean openAsset(String name) {
        // On failure the exception is logged, false is returned, and any earlier stream stays in
        // place.
        try {
            this.stream = AppContext.activity.getAssets().open(name);
            return true;
        } catch (Exception e) {
            Log.d("Debugger", "Failed opening resource file: " + name + " error " + e.toString());
            return false;
        }
    }

    /**
     * Opens CSV from app storage
     * @param name File name
     * @return boolean File opened
     */
    public boolean openStorage(String name) {
        try {
            this.stream = AppContext.activity.openFileInput(name);
            return true;
        } catch (Exception e) {
            Log.d("Debugger", "initFromStorage() failed opening: " + name);
            return false;
        }
    }

    /**
     * Reads all CSV rows into a list and returns it
     * @return List|null Array of strings
     */
    public List<String> readRows() {
        // Reads the current stream to its end with the default charset, then closes it. A second
        // call needs a fresh open first, or the read fails and null is returned. An empty file
        // gives an empty list.
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(this.stream));
            String line;
            int lineNb = 0;
            List<String> lines = new ArrayList<>();
            while ((line = reader.readLine()) != null) {
                // lineNb only marks that the first line has been seen. It is not a line count.
                if (lineNb == 0) {
                    lineNb = 1;
                    if (this.skipHeader) {
                        continue;
                    }
                }
                lines.add(line);
            }
            reader.close();
            return lines;
        } catch (Exception e) {
            Log.d("Debugger", "Error loading CSV resource: " + e.toString());
            return null;
        }
    }
}
