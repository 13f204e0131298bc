// Stands in for androidx.navigation.NavController.
package unnamed;

/**
 * Knows the app's navigation graph and the destination shown now.
 */
public final class NavController {
    public final NavGraph graph;
    public NavDestination currentDestination;

    public NavController(NavGraph graph) {
        this.graph = graph;
        this.currentDestination = NavHostUtils.findStartDestination(graph);
    }

    public NavGraph getGraph() {
        return graph;
    }

    public NavDestination getCurrentDestination() {
        return currentDestination;
    }
}
