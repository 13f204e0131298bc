package unnamed;

/**
 * Key of the per-app screen's shared label order (a Collator) in DatabaseProvider.
 */
public enum FilterMode {
    DEFAULT
}
