// Stands in for androidx.fragment.app.SpecialEffectsController.Operation.
package unnamed;

/**
 * A fragment operation whose effects are run and completed.
 */
public final class FragmentOperation {
}
