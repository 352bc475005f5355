/*
 * Numeric layout ids as plain constants, one per layout resource. Each value must stay equal to
 * its pinned id, and a layout added between two names cannot keep the run consecutive without
 * renumbering those after it.
 */
package app.city;

/**
 * Layout ids, consecutive from 2131427328 in name order, pinned in res/values/public.xml.
 */
public final class LayoutIds {
    public static final int activity_browser = 2131427328;
    public static final int inflate_city = 2131427329;
    public static final int inflate_county = 2131427330;
    public static final int inflate_header = 2131427331;
    public static final int inflate_state = 2131427332;
    public static final int template_activity_about = 2131427333;
    public static final int template_activity_main = 2131427334;
    public static final int template_activity_map = 2131427335;
}
