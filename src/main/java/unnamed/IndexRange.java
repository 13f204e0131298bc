package unnamed;

/** The indices first to last, both included. */
public record IndexRange(int first, int last) {
}
