package unnamed;

/**
 * Relays a toolbar's item clicks to its host.
 */
public final class ToolbarClickRelay implements ToolbarItemClickListener {
    public final ToolbarHost host;

    public ToolbarClickRelay(ToolbarHost host) {
        this.host = host;
    }
}
