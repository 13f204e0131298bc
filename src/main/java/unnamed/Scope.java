// Stands in for kotlinx.coroutines.CoroutineScope.
package unnamed;

/**
 * Where coroutines run: active until its owner is destroyed.
 */
public interface Scope {
    boolean isActive();
}
