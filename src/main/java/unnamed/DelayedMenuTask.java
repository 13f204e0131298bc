package unnamed;

/**
 * Run after an item has been hovered a while: closes the menu shown after the hovered one, if any.
 */
public final class DelayedMenuTask implements Runnable {
    public final ShownMenu next;

    public DelayedMenuTask(MultiCallback owner, ShownMenu next, MenuEntry item, MenuModel menu, int kind) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
    }
}
