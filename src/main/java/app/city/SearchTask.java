package app.city;

import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Task that filters the cities by a search term and shows the result
 */
public class SearchTask extends AsyncTask {
    @Override
    public Object doInBackground(Object[] objects) {
        // objects[0] must be the search term String.
        String term = (String)objects[0];
        return AppContext.dataStore.filterCities(term);
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);

        // A cancelled search never replaces the list.
        if (this.isCancelled()) {
            return;
        }

        List<City> cities = (List<City>)o;
        RecyclerView recycler = AppContext.activity.findViewById(ViewIds.recycler);
        CityAdapter adapter = new CityAdapter(AppContext.activity, cities, AppContext.dataStore);
        adapter.clickListener = new CityMenuClickListener();
        // getAdapter() must not be null here. swapAdapter is used only when a CityAdapter is
        // already set, otherwise setAdapter.
        if (recycler.getAdapter().getClass().equals(CityAdapter.class)) {
            recycler.swapAdapter(adapter, true);
        } else {
            recycler.setAdapter(adapter);
        }
    }
}
