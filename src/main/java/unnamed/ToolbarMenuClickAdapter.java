package unnamed;

/**
 * Passes an action menu's item clicks to its toolbar.
 */
public final class ToolbarMenuClickAdapter implements MenuItemClickCallback {
    public final Toolbar toolbar;

    public ToolbarMenuClickAdapter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
