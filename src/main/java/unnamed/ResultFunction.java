package unnamed;

/**
 * Takes an activity result.
 */
public interface ResultFunction {
    void b(Object result);
}
