// Stands in for androidx.fragment.app.strictmode.Violation.
package unnamed;

/**
 * A breach of the fragment strict-mode policy.
 */
public class PolicyViolation extends RuntimeException {
    public PolicyViolation(String message) {
        super(message);
    }
}
