/*
 * Wraps a registered ActivityResultLauncher and forwards launch, unregister and getContract to it,
 * so callers can hold this type while the wrapped launcher does the work.
 */
package unnamed;

import androidx.core.app.ActivityOptionsCompat;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * A registered result launcher (ActivityResultLauncher and PickerLauncher are other names for it).
 */
public class ResultLauncher extends androidx.activity.result.ActivityResultLauncher<Object> {
    public final androidx.activity.result.ActivityResultLauncher<Object> launcher;

    public ResultLauncher(androidx.activity.result.ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
