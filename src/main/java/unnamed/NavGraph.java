// Stands in for androidx.navigation.NavGraph.
package unnamed;

/**
 * A destination holding other destinations; start is the one shown first.
 */
public final class NavGraph extends NavDestination {
    public NavDestination start;

    public NavGraph(int id) {
        super(id);
    }
}
