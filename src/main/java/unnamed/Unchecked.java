package unnamed;

public final class Unchecked {

    /**
     * Fails for a value that reached code where no value can be.
     */
    public static void fail(Object value) {
        throw new ClassCastException("Unexpected value: " + value);
    }
}
