package unnamed;

public final class SequenceUtils {

    /**
     * seed, then next applied to it, and so on while the result is not null.
     */
    public static NavSequence generate(Object seed, Callback next) {
        return new NavSequence(seed, next);
    }
}
