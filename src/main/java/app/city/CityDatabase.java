/*
 * Keeps the in-memory place list loaded from bundled CSV assets and answers queries over it, with
 * favorites persisted through Prefs. loadData must run before any query: it fills cities here, the
 * static county list in CountyRegistry and the translations in TranslationTable, then loads the
 * wiki page index. Queries scan the list linearly and return new lists sorted by place name.
 * Favorites are stored as a string set of City.favoriteKey values and mapped back to City objects
 * on read.
 */
package app.city;

import android.util.Log;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityDatabase {
    public WikiPageIndex wikiLinks;
    public Map<String, Integer> flagByState;
    public List<City> cities = new ArrayList<>();

    public CityDatabase() {
        flagByState = new HashMap<>();
    }

    /**
     * A null filter returns every place. Otherwise accents are stripped by NFD decomposition and
     * removal of combining marks, so "Ávila" becomes "Avila"; its lower-case form is matched as a
     * substring of the county field, while the raw filter is matched as a substring of the zip
     * code.
     */
    public List<City> filterCities(String filter)
    {
        List<City> filteredList = new ArrayList<City>();
        final String normalized = filter == null ? null : Normalizer.normalize(filter, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        Log.d("Debugger", "Filter " + filter + " normalized " + normalized);

        for(City c : cities)
            if (filter == null)
                filteredList.add(c);
            else
                if ((c.county.contains(normalized.toLowerCase()) || (c.zipCode.contains(filter))))
                    filteredList.add(c);

        Collections.sort(filteredList);
        return filteredList;
    }

    public void loadData()
    {
        CsvReader statesReader = new CsvReader(false);
        CsvReader countiesReader = new CsvReader(false);
        CsvReader citiesReader = new CsvReader(true);

        // Rows are split on ';' and a city row needs exactly eight fields, the last two parsed as
        // latitude and longitude. Rows with another field count are logged and skipped, and a bad
        // number drops just that row.
        citiesReader.openAsset("cities.csv");
        final List<String> lines1 = citiesReader.readRows();

        if (lines1 == null)
            Log.d("Debugger", "Can't load citites because they're null");
        else
        {
            for (String line1 : lines1) {
                String[] fields = line1.split("\\;");

                if (fields.length == 8)
                    try {
                        City c = new City(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5],
                                Double.parseDouble(fields[6]), Double.parseDouble(fields[7]));
                        // The id is the index the city takes in the list, so ids run 0, 1, 2 and
                        // so on in load order with no gaps, even when rows are skipped; cityById
                        // relies on this.
                        c.id = cities.size();
                        cities.add(c);
                    } catch (Exception e) {
                        Log.d("Debugger", "Wasn't able to parse a city: " + e.toString());
                    }
                else
                    Log.d("Debugger", "Ignoring errorneous city: " + line1);
            }

            Log.d("Debugger", "Cities loaded: " + cities.size());

        }

        // County rows must be code;state;name, and the static list is sorted by name afterwards.
        countiesReader.openAsset("counties.csv");
        final List<String> lines2 = countiesReader.readRows();

        if (lines2 == null)
            Log.d("Debugger", "Can't load counties because they're null");
        else
        {
            for (String line2 : lines2) {
                String[] fields = line2.split("\\;");

                if (fields.length == 3)
                    CountyRegistry.counties.add(new CountyRegistry.County(fields[0], fields[1], fields[2]));
                else
                    Log.d("Debugger", "Ignoring errorneous county: " + line2);
            }

            Collections.sort(CountyRegistry.counties);
            Log.d("Debugger", "Counties loaded: " + CountyRegistry.counties.size());
        }

        statesReader.openAsset("states.csv");
        final List<String> lines3 = statesReader.readRows();

        if (lines3 == null)
            Log.d("Debugger", "Can't load states because they're null");
        else
        {
            for (String line3 : lines3) {
                String[] fields = line3.split("\\;");

                // State rows must have exactly two fields; the list is sorted once all rows are
                // read.
                if (fields.length == 2)
                    TranslationTable.translations.add(new TranslationTable.Translation(fields[0], fields[1]));
                else
                    Log.d("Debugger", "Ignoring errorneous state: " + line3);
            }

            Collections.sort(TranslationTable.translations);
            Log.d("Debugger", "States loaded: " + TranslationTable.translations.size());
        }

        wikiLinks = new WikiPageIndex();
        wikiLinks.load();
    }

    /**
     * Loads, edits and writes back the whole set; removing a key that is absent leaves the set
     * unchanged.
     */
    public void removeFavorite(City c) {
        List<String> fav = Prefs.loadStringSet("Favorites");
        fav.remove(c.favoriteKey());
        Prefs.saveStringSet("Favorites", fav);
        Log.d("Debugger", "Removed from favorites. Current set: " + fav.toString());
    }

    public City cityById(int id) {
        for (City city : cities) {
            if (city.id == id)
                return city;
        }

        return null;
    }

    public List<City> citiesByCountyState(String code, String state) {
        List<City> list = new ArrayList<City>();

        for (City c : cities)
            if ((c.countyCode.equals(code)) && (c.stateCode.equals(state)))
                list.add(c);

        Collections.sort(list);
        return list;
    }

    public void addFavorite(City c) {
        List<String> fav = Prefs.loadStringSet("Favorites");
        // Because Prefs stores a set, adding an existing favorite still leaves a single entry.
        fav.add(c.favoriteKey());
        Prefs.saveStringSet("Favorites", fav);
        Log.d("Debugger", "Added to favorites. Current set: " + fav.toString());
    }

    /**
     * Each stored key is split on ';' and must give exactly four parts; it is matched to the first
     * place with the same zip, county code and state whose county contains the stored county text.
     * Keys with no matching place are dropped, so the result can be shorter than the stored set.
     */
    public List<City> getFavorites() {
        List<String> fav = Prefs.loadStringSet("Favorites");
        final List<City> outList = new ArrayList<City>();

        for (String f : fav) {
            City city = null;
            final String[] parts = f.split("\\;");

            if (parts.length != 4)
                continue;

            final String zipCode = parts[0];
            final String county = parts[1];
            final String code = parts[2];
            final String state = parts[3];

            for (City c : cities)
                if (c.zipCode.equals(zipCode) && (c.county.contains(county)) && (c.countyCode.equals(code) && (c.stateCode.equals(state)))) {
                    city = c;
                    break;
                }

            if (city != null)
                outList.add(city);
        }

        Log.d("Debugger", "Dumping all favorites. Current set: " +
                fav.toString());
        Log.d("Debugger", "Out list contains " + outList.size());
        Collections.sort(outList);
        return outList;
    }

    public int flagOf(final String key)
    {
        try {
            // A missing key makes get return null, unboxing it throws, and the catch turns that
            // into -1.
            return flagByState.get(key);
        }
        catch (Exception e)
        {
            return -1;
        }
    }

    public boolean isFavorite(City city) {
        List<String> fav = Prefs.loadStringSet("Favorites");
        return fav.contains(city.favoriteKey());
    }
}
