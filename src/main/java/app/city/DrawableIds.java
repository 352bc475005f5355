/*
 * Numeric drawable ids kept as plain constants. Tests compare a view's or marker's drawable
 * resource id against them, so each must equal its pinned resource value.
 */
package app.city;

/**
 * Drawable ids, consecutive from 2131165184 in name order, pinned in res/values/public.xml.
 */
public final class DrawableIds {
    public static final int favorite_off = 2131165184;
    public static final int favorite_on = 2131165185;
    public static final int logo_image = 2131165186;
    public static final int poi_barrio = 2131165187;
    public static final int poi_city = 2131165188;
    public static final int poi_village = 2131165189;
    public static final int selected_poi = 2131165190;
}
