/*
 * Receives a list of spans to apply, passed as a raw List.
 */
package unnamed;

import java.util.List;

public interface SpanOutput {
    void applySpans(List spans);
}
