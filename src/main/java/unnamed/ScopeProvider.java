package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ScopeProvider {

    /**
     * A scope active while owner's lifecycle is not destroyed.
     */
    public static Scope lifecycleScope(LifecycleOwner owner) {
        return () -> owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
