/*
 * Shows the per-place popup menu when a list row is tapped and carries out the chosen action. The
 * row's tag is passed to MainActivity.openCity, and MainActivity.currentCity, a ';'-separated
 * record, supplies the city id in its fifth field for AppContext.dataStore.cityById. Items are
 * dispatched by comparing their titles with localized strings: copy to clipboard, open map, add or
 * remove favorite, share, and open wiki page. The map action hands its data to ActivityMap through
 * static fields before starting that activity.
 */
package app.city;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import es.garlelor.citylib.ActivityBrowser;
import es.garlelor.citylib.ActivityMap;

import java.util.ArrayList;

public class CityMenuClickListener implements CityAdapter.OnItemClickListener {

        @Override
        public void onItemClick(View view, int position)
        {
            MainActivity.openCity(view.getTag().toString());
            PopupMenu pm = new PopupMenu(AppContext.activity, view.findViewById(ViewIds.dots));
            pm.inflate(MenuIds.city_menu);
            // currentCity is read right after openCity; index 4 is the city id.
            final String[] r = MainActivity.currentCity.split("\\;");
            final City city = AppContext.dataStore.cityById(Integer.parseInt(r[4]));

            // Item index 2 is the favorite toggle; its title is set from the current favorite
            // state, and the click handler later picks add or remove from this title.
            if (AppContext.dataStore.isFavorite(city))
                pm.getMenu().getItem(2).setTitle(StringIds.del_favorite);
            else
                pm.getMenu().getItem(2).setTitle(StringIds.add_favorite);

            // Item index 4 is shown only when the wiki index has a URL for this place's checksum
            // in the current locale.
            pm.getMenu().getItem(4).setVisible(AppContext.dataStore.wikiLinks.getPageUrl(city.checksum(), AppContext.getString(StringIds.locale)) != null);

            pm.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    City c;
                    // Re-reads currentCity at click time and needs exactly five fields; any other
                    // count is logged and the click is consumed without action.
                    final String[] r = MainActivity.currentCity.split("\\;");
                    if (r.length != 5)
                    {
                        Log.d("Debugger", "Error in record split");
                        return true;
                    }
                    c = AppContext.dataStore.cityById(Integer.parseInt(r[4]));

                        if (item.getTitle().equals(AppContext.getString(StringIds.copy_to_clipboard)))
                        {
                            if (c == null)
                                Log.d("Debugger", "Got null city");
                            else
                            {
                                String s = String.format("%s\n%s\n%s\n%s", c.zipCode, c.localizedName(), c.localizedCountyName(), c.localizedStateName());

                                ClipboardManager clipboard = (ClipboardManager)AppContext.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                clipboard.setPrimaryClip(ClipData.newPlainText("CP", s));

                                String t = AppContext.getString(StringIds.copied_to_clipboard);
                                Snackbar.make(AppContext.activity.findViewById(ViewIds.main_layout), t, Snackbar.LENGTH_LONG).show();
                            }
                            return true;
                        }

                        if (item.getTitle().equals(AppContext.getString(StringIds.open_map)))
                        {
                            // A null result (no stored coordinates and no geocode) shows a failure
                            // snackbar instead of opening the map.
                            LatLng ll = c.toLatLng();

                            if (ll == null)
                            {
                                Snackbar.make(AppContext.activity.findViewById(ViewIds.main_layout), AppContext.getString(StringIds.map_failed), Snackbar.LENGTH_LONG).show();
                                return true;
                            }

                            // With nearby places on, each other place sharing the county code and
                            // state becomes a marker; City does not override equals, so only the
                            // same object is excluded. A nearby place without coordinates goes
                            // through its own cache or geocoder lookup.
                            if(MainActivity.showNearbyPlaces) {
                                ActivityMap.places = new ArrayList<>();

                                for (City nearbyCity : AppContext.dataStore.citiesByCountyState(c.countyCode, c.stateCode)) {
                                    if (!nearbyCity.equals(c))
                                        ActivityMap.places.add(new ActivityMap.PlaceMarker(nearbyCity.toLatLng(), nearbyCity));
                                }

                                ActivityMap.showDotsMenu = true;
                                ActivityMap.showCounty = true;
                            }
                            else
                            {
                                ActivityMap.showDotsMenu = false;
                                ActivityMap.showCounty = false;
                            }

                            ActivityMap.selectedPlace = new ActivityMap.PlaceMarker(ll, c);
                            ActivityMap.placeTitle = String.format("%s, %s, %s", c.localizedName(), c.localizedCountyName(), c.localizedStateName());
                            ActivityMap.zipCode = c.zipCode;

                            Intent mapIntent = new Intent(AppContext.activity, ActivityMap.class);
                            AppContext.activity.startActivity(mapIntent);
                            return true;
                        }

                        // Add and remove are told apart by the title set when the menu was built,
                        // and MainActivity.refresh is called after either one.
                        if (item.getTitle().equals(AppContext.getString(StringIds.add_favorite)))
                        {
                            AppContext.dataStore.addFavorite(c);
                            AppContext.showSnackbar(AppContext.getString(StringIds.added_to_favorites));
                            MainActivity.refresh();
                            return true;
                        }
                        else
                        if(item.getTitle().equals(AppContext.getString(StringIds.del_favorite)))
                        {
                            AppContext.dataStore.removeFavorite(c);
                            AppContext.showSnackbar(AppContext.getString(StringIds.removed_from_favorites));
                            MainActivity.refresh();
                            return true;
                        }

                        // Share sends the same four-line text as the clipboard action: zip code,
                        // name, county and state.
                        if (item.getTitle().equals(AppContext.getString(StringIds.share_city)))
                        {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s\n%s\n%s\n%s", c.zipCode, c.localizedName(), c.localizedCountyName(), c.localizedStateName()));
                            AppContext.activity.startActivity(Intent.createChooser(sendIntent, AppContext.getString(StringIds.share_city)));
                            return true;
                        }
                        else
                            if(item.getTitle().equals(AppContext.getString(StringIds.menu_wikipedia)))
                            {
                                Intent browserIntent = new Intent(AppContext.activity, ActivityBrowser.class);
                                // The URL is looked up again from the checksum and locale and
                                // passed as the "Address" extra.
                                browserIntent.putExtra("Address", AppContext.dataStore.wikiLinks.getPageUrl(c.checksum(), AppContext.getString(StringIds.locale)));
                                AppContext.activity.startActivity(browserIntent);
                            }

                    // Returned for titles that match no branch and after the wiki branch.
                    return false;
                }
            });

            pm.show();
        }
    }
