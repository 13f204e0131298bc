/*
 * Holds a matched substring together with its index range; equality, hashing and the string form
 * all use both fields.
 */
package unnamed;

public final class RegexMatchGroup {
    public final String value;
    public final IndexRange range;

    public RegexMatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegexMatchGroup)) {
            return false;
        }
        RegexMatchGroup matchGroup = (RegexMatchGroup)other;
        // Two groups with the same text and an equal range are equal, even when they are different
        // objects.
        return (Checks.areEqual(this.value, matchGroup.value) && Checks.areEqual(this.range, matchGroup.range));
    }

    @Override
    public final int hashCode() {
        // The hash is value.hashCode() * 31 + range.hashCode(). Both fields are dereferenced, so a
        // null value or range throws NullPointerException here.
        return this.range.hashCode() + this.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
