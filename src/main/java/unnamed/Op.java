package unnamed;

/**
 * Another name for Function.
 */
public interface Op extends Function {
}
