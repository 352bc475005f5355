/*
 * Holds a locale and two parallel letter tables: the letter at index i of sourceLetters is written
 * as the string at index i of targetLetters, which may be longer, as щ to sht.
 */
package app.city;

/**
 * Bulgarian Cyrillic to Latin letters, used by AppContext.transliterate. Both tables are
 * lowercase and of one length; letters missing from sourceLetters pass unchanged.
 */
public class Transliterator {
    public String locale;
    /**
     * Both tables have thirty entries; a letter added to one table but not the other shifts every
     * later pairing.
     */
    public String[] sourceLetters = {"а", "б", "в", "г", "д", "е", "ж", "з", "и", "й", "к", "л",
            "м", "н", "о", "п", "р", "с", "т", "у", "ф", "х", "ц", "ч", "ш", "щ", "ъ", "ь", "ю", "я"};
    public String[] targetLetters = {"a", "b", "v", "g", "d", "e", "zh", "z", "i", "y", "k", "l",
            "m", "n", "o", "p", "r", "s", "t", "u", "f", "h", "ts", "ch", "sh", "sht", "a", "y", "yu", "ya"};

    public Transliterator(String locale) {
        this.locale = locale;
    }
}
