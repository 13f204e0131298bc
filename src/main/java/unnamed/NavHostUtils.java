package unnamed;

public final class NavHostUtils {

    /**
     * Follows start destinations down from graph to the first one that is not a graph.
     */
    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination destination = graph;
        while (destination instanceof NavGraph && ((NavGraph) destination).start != null) {
            destination = ((NavGraph) destination).start;
        }
        return destination;
    }
}
