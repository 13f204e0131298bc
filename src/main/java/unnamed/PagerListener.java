package unnamed;

/**
 * Told when a pager scrolls, selects a page or changes scroll state.
 */
public interface PagerListener {
    void onScrolled(int position, float offset);

    void onSelected(int position);

    void onStateChanged(int state);
}
