package unnamed;

/** Takes clicks on an action menu's items. */
public interface MenuItemClickCallback {
}
