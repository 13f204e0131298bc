package unnamed;

/**
 * Another name for ListFactory.
 */
public final class Lists extends ListFactory {
}
