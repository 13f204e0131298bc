// Stands in for androidx.fragment.app.DefaultSpecialEffectsController.SpecialEffectsInfo.
package unnamed;

/**
 * A special effect run for a fragment operation; complete marks it finished.
 */
public class EffectInfo {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
