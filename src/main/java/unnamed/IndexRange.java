// Stands in for kotlin.ranges.IntRange.
package unnamed;

/**
 * The indices first to last, both included.
 */
public record IndexRange(int first, int last) {
}
