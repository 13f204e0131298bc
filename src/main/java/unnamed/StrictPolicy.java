// Stands in for androidx.fragment.app.strictmode.FragmentStrictMode.Policy.
package unnamed;

/**
 * A fragment strict-mode policy.
 */
public final class StrictPolicy {
}
