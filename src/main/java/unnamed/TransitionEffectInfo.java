package unnamed;

/** The transition effect of a fragment operation. */
public final class TransitionEffectInfo extends EffectInfo {
}
