// Stands in for androidx.navigation.AnimBuilder.
package unnamed;

/**
 * The enter and exit animations a navOptions anim block sets.
 */
public final class NavOptionsTemp {
    public int enter;
    public int exit;
}
