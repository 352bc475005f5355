/*
 * Reuses the citylib about screen unchanged under this package.
 */
package es.garlelor.postalcodes;

public class ActivityAbout extends es.garlelor.citylib.ActivityAbout {
}
