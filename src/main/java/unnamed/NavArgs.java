// Stands in for androidx.navigation.PopUpToBuilder.
package unnamed;

/**
 * What a popUpTo block sets: whether the destination popped up to is popped too.
 */
public final class NavArgs {
    public boolean inclusive;
}
