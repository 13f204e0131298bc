// Stands in for kotlin.jvm.internal.Lambda.
package unnamed;

/**
 * Base of the app's function objects; keeps the number of arguments they take.
 */
public abstract class Lambda {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }
}
