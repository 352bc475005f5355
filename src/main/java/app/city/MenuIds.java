/*
 * Holds three int identifiers, blank finals given consecutive values once in the static
 * initializer.
 */
package app.city;

public final class MenuIds {
    public static final int city_menu;
    public static final int main_menu;
    public static final int map_menu;

    static {
        city_menu = 2131492864;
        main_menu = 2131492865;
        map_menu = 2131492866;
    }
}
