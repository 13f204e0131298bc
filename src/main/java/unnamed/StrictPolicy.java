package unnamed;

/** A fragment strict-mode policy. */
public final class StrictPolicy {
}
