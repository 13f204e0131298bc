package unnamed;

/** An observer of database tables. */
public interface TableObserver {
}
