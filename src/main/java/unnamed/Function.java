// Stands in for kotlin.jvm.functions.Function2.
package unnamed;

/**
 * A function of two arguments.
 */
public interface Function {
    Object invoke(Object first, Object second);
}
