/*
 * Numeric ids of the two app themes, AppTheme and AppThemeDark, as pinned constants.
 */
package app.city;

/**
 * Theme ids, consecutive from 2131689472 in name order, pinned in res/values/public.xml.
 */
public final class ThemeIds {
    public static final int AppTheme = 2131689472;
    public static final int AppThemeDark = 2131689473;
}
