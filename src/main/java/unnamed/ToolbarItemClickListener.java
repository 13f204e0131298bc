package unnamed;

/** Takes clicks on a toolbar's menu items. */
public interface ToolbarItemClickListener {
}
