// Stands in for com.google.common.util.concurrent.ListenableFuture.
package unnamed;

import java.util.concurrent.Future;

/**
 * A result that is computed elsewhere and read through Future.
 */
public interface ListenableResult extends Future {
}
