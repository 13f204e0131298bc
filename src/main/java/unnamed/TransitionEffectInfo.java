// Stands in for androidx.fragment.app.DefaultSpecialEffectsController.TransitionInfo.
package unnamed;

/**
 * The transition effect of a fragment operation.
 */
public final class TransitionEffectInfo extends EffectInfo {
}
