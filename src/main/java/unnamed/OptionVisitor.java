package unnamed;

/**
 * Visits options one by one.
 */
public interface OptionVisitor {
    void visit(ConfigOption option);
}
