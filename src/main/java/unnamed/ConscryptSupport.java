/*
 * Records once, at class initialization, whether Conscrypt reports itself available.
 */
package unnamed;

import org.conscrypt.Conscrypt;

public final class ConscryptSupport {
    public static final boolean enabled = Conscrypt.isAvailable();
}
