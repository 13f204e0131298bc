package unnamed;

/**
 * Code run when back is pressed.
 */
public interface OnBackBlock {
    void invoke();
}
