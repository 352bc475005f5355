/*
 * Maps state keys to display names held in one static list, which other classes replace or fill.
 */
package app.city;

import java.util.ArrayList;
import java.util.List;

/**
 * A registry containing the translation strings
 * for state/community/province names in one single table.
 */
public class TranslationTable {
    public static List<TranslationTable.Translation> translations = new ArrayList<TranslationTable.Translation>();

    /**
     * Linear scan. The first exact key match returns its transliterated value, and an unknown text
     * comes back unchanged, not transliterated.
     */
    public static String translate(String text) {
        for (TranslationTable.Translation translation: translations) {
            if (translation.key.equals(text)) {
                return AppContext.transliterate(translation.value);
            }
        }

        return text;
    }

    public static class Translation implements Comparable {
        public String key;
        public String value;

        public Translation(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public int compareTo(Object o) {
            Translation that = (Translation)o;
            // Orders by display value only; keys are ignored.
            return this.value.compareTo(that.value);
        }
    }
}
