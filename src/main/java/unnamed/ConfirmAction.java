package unnamed;

/**
 * What a confirmation dialog does when the user agrees.
 */
public interface ConfirmAction {
    void confirm();
}
