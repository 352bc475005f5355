/*
 * Stores the app's settings and favorites in a single private SharedPreferences file, writing
 * synchronously with commit.
 */
package app.city;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Prefs {

	public static InterstitialAdManager interstitialAd = null;
	public static String startAppId;

	public static void saveStringSet(String key, List<String> set) {
		SharedPreferences prefs = AppContext.activity.getSharedPreferences("es.garlelor.citylib", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Copied into a HashSet, so duplicates collapse and order is lost; [a, b, a] is stored as
		// {a, b}.
		Set<String> stringSet = new HashSet<String>();
		
		for(String s : set)
			stringSet.add(s);

		editor.putStringSet(key, stringSet);
		editor.commit();
	}

	public static List<String> loadStringSet(String key) {
		SharedPreferences prefs = AppContext.activity.getSharedPreferences("es.garlelor.citylib", Context.MODE_PRIVATE);
		// An unset key gives an empty set; the items are copied into a new list that callers may
		// change and save back.
		Set<String> set = prefs.getStringSet(key, Collections.<String> emptySet());
		List<String> list = new ArrayList<String>();
		
		for(String s : set)
			list.add(s);

		return list;
	}

	public static void saveInt(String key, int i)
	{
		SharedPreferences prefs = AppContext.activity.getSharedPreferences("es.garlelor.citylib", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, i);
		editor.commit();
	}

	public static int getInt(String key)
	{
		SharedPreferences prefs = AppContext.activity.getSharedPreferences("es.garlelor.citylib", Context.MODE_PRIVATE);
		// Unset keys read as 0.
		return prefs.getInt(key, 0);
	}
}
