package unnamed;

/**
 * Keeps its options in a bundle.
 */
public interface BundleBacked {
    OptionBundle getBundle();
}
