/*
 * Holds the static county list that CityDatabase.loadData fills and looks counties up by state or
 * by code, sorting results by county name.
 */
package app.city;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountyRegistry {

    public static class County implements Comparable {
        //order is CountyCode;StateCode;CountyName
        public String code, state, name;

        public County(String c, String s, String n) {
            code = c;
            state = s;
            name = n;
        }

        @Override
        public int compareTo(Object o) {
            County c = (County)o;
            return name.compareTo(c.name);
        }
    }

    public static List<County> counties = new ArrayList<County>();

    public static List<County > countiesByState(String state)
    {
        List<County> list = new ArrayList<County>();

        for(County c : counties)
            if (c.state.equals(state))
                list.add(c);

        Collections.sort(list);
        return list;
    }

    /**
     * Returns the transliterated name of the first county in list order with that code, whatever
     * its state; an unknown code is returned unchanged.
     */
    public static String countyName(String code) {
        for (County c : counties)
            if (c.code.equals(code))
                return AppContext.transliterate(c.name);

        return code;
    }
}
