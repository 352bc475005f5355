/*
 * Builds a file of Wikipedia page ids for every city in the data store. doInBackground runs on a
 * background thread and queries the Wikipedia API once per city for each of four languages, one
 * after another. It writes one line per city to wikiCodes.txt. After each city it publishes the
 * running count, which onProgressUpdate shows on the about screen's button as done / total. total
 * is set at the start of doInBackground, before any progress update reads it.
 */
package app.city;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Button;

import es.garlelor.citylib.ActivityAbout;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Task that looks up the Wikipedia page ids of every city
 * in several languages and writes them to wikiCodes.txt.
 **/
public class WikiCacheTask extends AsyncTask {
    public ActivityAbout activity;
    public int total;

    public WikiCacheTask(ActivityAbout activity) {
        this.activity = activity;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        this.total = AppContext.dataStore.cities.size();
        int count = 0;
        FileOutputStream outputStream = null;
        try {
            // MODE_PRIVATE without append starts the file anew, so each run rewrites it from the
            // first city.
            outputStream = AppContext.activity.openFileOutput("wikiCodes.txt", Context.MODE_PRIVATE);
        } catch (Exception e) {
        }
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
        for (City city: AppContext.dataStore.cities) {
            // count is 1-based, so the last progress update equals total.
            count++;
            // Bulgarian Page ID
            String articleName = String.format("%s", city.name, city.countyName());
            // 0 marks a language with no page id; WikiPageIndex.getPageUrl returns null for it.
            String bgPageId = "0";
            try {
                // Spaces in the title become %20; other characters go into the URL unchanged.
                URL obj = new URL(String.format("https://%s.wikipedia.org/w/api.php?action=query&titles=%s&prop=info&format=json", "bg", articleName.replace(" ", "%20")));
                URLConnection conn = obj.openConnection();
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder response = new StringBuilder();
                String line;
                try {
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                } finally {
                    reader.close();
                }
                JSONObject json = new JSONObject(response.toString());
                // The reply keys each page under query.pages. Every key is visited, and the pageid
                // of the last one visited is kept.
                JSONObject pages = json.getJSONObject("query").getJSONObject("pages");
                Iterator<String> keys = pages.keys();
                while(keys.hasNext()) {
                    JSONObject page = pages.getJSONObject(keys.next());
                    bgPageId = page.getString("pageid");
                }
            } catch (Exception e) {
                // Any failure, whether network, I/O or a missing JSON field, is logged. It leaves
                // bgPageId at its last value, normally 0, and the loop moves on to the next
                // language.
                Log.d("Debugger", articleName + " failed: " + e.toString());
            }

            // Spanish Page ID
            articleName = String.format("%s", city.name, city.countyName());
            String esPageId = "0";
            try {
                // Same request and parsing against the es host; its result does not depend on the
                // bg lookup.
                URL obj = new URL(String.format("https://%s.wikipedia.org/w/api.php?action=query&titles=%s&prop=info&format=json", "es", articleName.replace(" ", "%20")));
                URLConnection conn = obj.openConnection();
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder response = new StringBuilder();
                String line;
                try {
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                } finally {
                    reader.close();
                }
                JSONObject json = new JSONObject(response.toString());
                JSONObject pages = json.getJSONObject("query").getJSONObject("pages");
                Iterator<String> keys = pages.keys();
                while(keys.hasNext()) {
                    JSONObject page = pages.getJSONObject(keys.next());
                    esPageId = page.getString("pageid");
                }
            } catch (Exception e) {
                Log.d("Debugger", articleName + " failed: " + e.toString());
            }

            // German Page ID
            articleName = String.format("%s", city.name, city.countyName());
            String dePageId = "0";
            try {
                // Same lookup for de; it runs before en, though the written line lists en first.
                URL obj = new URL(String.format("https://%s.wikipedia.org/w/api.php?action=query&titles=%s&prop=info&format=json", "de", articleName.replace(" ", "%20")));
                URLConnection conn = obj.openConnection();
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder response = new StringBuilder();
                String line;
                try {
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                } finally {
                    reader.close();
                }
                JSONObject json = new JSONObject(response.toString());
                JSONObject pages = json.getJSONObject("query").getJSONObject("pages");
                Iterator<String> keys = pages.keys();
                while(keys.hasNext()) {
                    JSONObject page = pages.getJSONObject(keys.next());
                    dePageId = page.getString("pageid");
                }
            } catch (Exception e) {
                Log.d("Debugger", articleName + " failed: " + e.toString());
            }

            // English Page ID
            articleName = String.format("%s", city.name, city.countyName());
            String enPageId = "0";
            try {
                URL obj = new URL(String.format("https://%s.wikipedia.org/w/api.php?action=query&titles=%s&prop=info&format=json", "en", articleName.replace(" ", "%20")));
                URLConnection conn = obj.openConnection();
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder response = new StringBuilder();
                String line;
                try {
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                } finally {
                    reader.close();
                }
                JSONObject json = new JSONObject(response.toString());
                JSONObject pages = json.getJSONObject("query").getJSONObject("pages");
                Iterator<String> keys = pages.keys();
                while(keys.hasNext()) {
                    JSONObject page = pages.getJSONObject(keys.next());
                    enPageId = page.getString("pageid");
                }
            } catch (Exception e) {
                Log.d("Debugger", articleName + " failed: " + e.toString());
            }

            // Line format is the checksum, a comma, then lang:id pairs split by |, for example
            // 12345,bg:10|es:0|en:77|de:0. This is the shape WikiPageIndex splits on the comma and
            // then on | and :.
            String key = String.format("%s,bg:%s|es:%s|en:%s|de:%s", city.checksum(), bgPageId, esPageId, enPageId, dePageId);
            Log.d("Debugger", key);
            try {
                writer.write(key + "\n");
                // Flushing per line passes each finished city to the file, so a stopped run still
                // leaves the lines written so far.
                writer.flush();
            } catch (Exception e) {
                Log.d("Debugger", "Error writing: " + e.toString());
            }

            // Sends count to onProgressUpdate on the UI thread as values[0].
            publishProgress(count);
        }

        try {
            // The writer is closed before the stream under it; errors while closing are ignored.
            writer.close();
            outputStream.close();
        } catch (Exception e) {
        }

        return null;
    }

    @Override
    public void onProgressUpdate(Object[] values) {
        super.onProgressUpdate(values);

        Button button = this.activity.findViewById(ViewIds.button_wikicache);
        // For example, after 37 of 120 cities the button reads 37 / 120.
        button.setText(String.format("%s / %s", values[0], this.total));
    }
}
