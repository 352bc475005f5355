/*
 * Holds a string of language:page-id pairs per location checksum and turns them into Wikipedia
 * page URLs. load reads wikiData.csv from app storage and fills pageIds. When storage has no copy,
 * load first copies the file there from the assets. getPageUrl looks entries up, so it returns
 * null for every checksum until load has run.
 */
package app.city;

import android.content.Context;
import android.util.Log;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Wikipedia page index with cached page ids for each
 * location, by language.
 */
public class WikiPageIndex extends CsvReader {
    public Map<Long, String> pageIds = new HashMap<Long, String>();

    public WikiPageIndex() {
        super(false);
    }

    public String getPageUrl(long checksum, String lang) {
        // For a stored value such as bg:123|es:0, lang bg gives the bg mobile-site URL with
        // curid=123, while es or an absent language gives null.
        if (this.pageIds.containsKey(checksum)) {
            String[] entries = this.pageIds.get(checksum).split("\\|");
            for (String entry: entries) {
                String[] parts = entry.split("\\:");
                if (parts.length == 2 && parts[0].equals(lang)) {
                    if (parts[1].equals("0")) {
                        return null;
                    }
                    return String.format("https://%s.m.wikipedia.org/w/index.php?curid=%s", lang, parts[1]);
                }
            }
        }

        return null;
    }

    /**
     * Load Wikipedia page ids from internal index file
     */
    public void load() {
        List<String> rows = new ArrayList<String>();
        // After the asset rows are written out, storage is reopened so the readRows below reads
        // that copy.
        if (!this.openStorage("wikiData.csv")) {
            // Copy Wikipedia cache db from assets folder to Android app data folder
            Log.d("Debugger", "Wikidata not available -- trying to fetch from assets.");
            if (this.openAsset("wikiData.csv")) {
                rows = this.readRows();
                try {
                    OutputStream outputStream = AppContext.activity.openFileOutput("wikiData.csv", Context.MODE_PRIVATE);
                    for (String row: rows) {
                        outputStream.write((row + "\n").getBytes());
                    }
                    outputStream.close();
                    this.openStorage("wikiData.csv");
                } catch (Exception e) {
                    Log.d("Debugger", "Unable to save wikidata from assets to local storage: " + e.toString());
                }
            }
            else {
                Log.d("Debugger", "Wikidata Fetching from assets failed.");
            }
        }

        rows = this.readRows();
        // null comes from readRows failing, including when neither storage nor asset could be
        // opened and no stream was set.
        if (rows == null) {
            Log.d("Debugger", "Wikidata system failed to initialize -- disabling");
            return;
        }

        // Read CSV to memory
        String header = rows.get(0);
        rows.remove(0);
        for (String line: rows) {
            // Each row is checksum,pairs; the pairs string is stored as it is, for getPageUrl to
            // split.
            String[] parts = line.split("\\,");
            long checksum = Long.parseLong(parts[0]);
            String pageId = parts[1];
            this.pageIds.put(checksum, pageId);
        }
    }
}
