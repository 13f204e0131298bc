package unnamed;

/**
 * Takes an activity result.
 */
public interface ResultFunction {
    void onActivityResult(Object result);
}
