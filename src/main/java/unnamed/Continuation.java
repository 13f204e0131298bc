// Stands in for kotlin.coroutines.Continuation.
package unnamed;

/**
 * A suspended computation's continuation; the app runs its suspend bodies to the end at once.
 */
public interface Continuation {
}
