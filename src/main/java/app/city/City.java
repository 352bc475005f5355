/*
 * Holds one postal place record (zip, name, county, state, extra text and coordinates) and derives
 * display strings, distances and map coordinates from it. Display names pass through
 * AppContext.transliterate, and the county name is looked up in CountyRegistry by its code.
 * Coordinates of (0,0) are treated as unknown: toLatLng then resolves them through LocationCache
 * and, on a miss, the platform Geocoder, adding each successful result to the cache. Distances are
 * measured from the device position kept in LocationCache.lastLocation.
 */
package app.city;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.util.Date;
import java.util.zip.CRC32;

public class City  implements Comparable {
    public String zipCode, name, county, countyCode, stateCode, extra;
    public double latitude, longitude;
    public int id;

    public City(String zip, String name, String countyName, String countyCode, String state,
                String extra, double lat, double lon) {
        zipCode = zip;
        this.name = name;
        county = countyName;
        this.countyCode = countyCode;
        stateCode = state;
        this.extra = extra;
        latitude = lat;
        longitude = lon;
    }

    /**
     * CRC32 of favoriteKey, so places with the same zip, county, county code and state get the
     * same value; CityMenuClickListener uses it to look up a wiki page URL.
     */
    public long checksum()
    {
        CRC32 crc32 = new CRC32();
        crc32.update(favoriteKey().getBytes());
        return crc32.getValue();
    }

    @Override
    public int compareTo(Object o)
    {
        City c = (City) o;
        return name.compareTo(c.name);
    }

    public String countyName() {
        return CountyRegistry.countyName(countyCode);
    }

    /**
     * Identifies a place in the stored favorites set; getFavorites splits it back on ';' into four
     * parts.
     */
    public String favoriteKey()
    {
        return String.format("%s;%s;%s;%s", zipCode,
                county, countyCode, stateCode);
    }

    public String formatDistance(Location loc) {
        // Returns an empty string when no position is known.
        if (loc == null)
            return "";

        Location cityLocation = new Location("");
        cityLocation.setLongitude(longitude);
        cityLocation.setLatitude(latitude);
        // Location.distanceTo gives meters, and dividing by 1000 gives kilometers.
        double distance = loc.distanceTo(cityLocation) / 1000.0f;
        String unitName = AppContext.getString(StringIds.distance_km);

        // Unit setting 1 switches to miles: for 2500 m, 2.5 km / 1.6 = 1.5625, formatted as "1.56"
        // with the mile label; any other value, including the unset default 0, keeps kilometers.
        if (Prefs.getInt("MEASUREMENT_UNITS") == 1) {
            distance = distance / 1.6;
            unitName = AppContext.getString(StringIds.distance_mi);
        }

        return String.format("%1.2f %s", distance, unitName);
    }

    public String distanceLabel() {
        return formatDistance(LocationCache.lastLocation);
    }

    public String localizedCountyName() {
        return AppContext.transliterate(CountyRegistry.countyName(countyCode));
    }

    public String localizedExtra() {
        return AppContext.transliterate(extra);
    }

    public String localizedName() {
        return AppContext.transliterate(name);
    }

    public String localizedStateName() {
        return AppContext.transliterate(TranslationTable.translate(stateCode));
    }

    public String summary() {
        String rv = "Zip Code: " + zipCode + "\n";
        rv += distanceLabel();
        return rv;
    }

    public LatLng toLatLng()
    {
        // (0,0) means the record carries no coordinates of its own.
        if ((latitude == 0) && (longitude == 0))
        {
            // This string is both the cache key and the geocoder query, so a cache hit needs it
            // built the same way each time; LocationCache.entries must be non-null before the loop
            // below runs.
            String fullName = String.format("%s, %s, %s", name, localizedCountyName(), localizedStateName());

            for(LocationCache.CacheEntry entry : LocationCache.entries)
                if (entry.key.equals(fullName))
                {
                    Log.d("Debugger", String.format("Cache hit for '%s': Lat %s Lon %s", fullName, entry.latitude, entry.longitude));
                    return new LatLng(entry.latitude, entry.longitude);
                }

            Geocoder geocoder = new Geocoder(AppContext.activity);
            Address address = null;

            try {
                // An empty result list makes get(0) throw; the catch leaves address null and the
                // method returns null, which callers show as a map failure.
                address = geocoder.getFromLocationName(fullName, 1).get(0);
            } catch (Exception e) {
                Log.d("Debugger", "Geocoder failed for: " + fullName + ", exception: " + e.toString());
            }

            if (address == null)
                return null;

            // Only successful lookups are cached, and each addition rewrites the whole cache file.
            LocationCache.CacheEntry ce = new LocationCache.CacheEntry(fullName, address.getLatitude(), address.getLongitude(), new Date());
            LocationCache.entries.add(ce);
            LocationCache.saveCache();
            Log.d("Debugger", String.format("Geocode result for '%s': Lat %s Lon %s",
                    fullName, ce.latitude, ce.longitude));

            return new LatLng(address.getLatitude(), address.getLongitude());
        }
        else
        {
            Log.d("Debugger", String.format("Internal location found for %s %s %s, returning lat %s lon %s",
                    name, countyCode, stateCode, latitude, longitude));
            return new LatLng(latitude, longitude);
        }
    }

    public Location toLocation() {
        Location l = new Location("");
        l.setLongitude(longitude);
        l.setLatitude(latitude);
        return l;
    }
}
