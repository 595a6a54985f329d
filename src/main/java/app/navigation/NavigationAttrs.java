/*
 * Attribute id arrays for obtainAttributes; the destinations read index 0, which is android:name.
 */
package app.navigation;

public abstract class NavigationAttrs {
    
    public static final int[] navHostAttrs =
            new int[] {2130903433};
    public static final int[] dialogNavigatorAttrs = new int[] {android.R.attr.name};
    
    public static final int[] fragmentDestinationAttrs = new int[] { android.R.attr.name };
}
