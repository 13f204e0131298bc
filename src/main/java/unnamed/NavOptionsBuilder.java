// Stands in for androidx.navigation.NavOptionsBuilder.
package unnamed;

/**
 * Options of one navigation: its animations (enter, exit, pop enter, pop exit) and what it pops up to.
 */
public final class NavOptionsBuilder {
    public final ViewHolderPosition anim = new ViewHolderPosition();
    public int popUpToId = -1;
    public boolean popUpToInclusive;
}
