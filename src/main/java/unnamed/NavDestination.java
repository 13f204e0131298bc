// Stands in for androidx.navigation.NavDestination.
package unnamed;

/**
 * A screen the app navigates to, inside its parent graph (null for the root graph).
 */
public class NavDestination {
    public final int id;
    public NavGraph parent;

    public NavDestination(int id) {
        this.id = id;
    }
}
