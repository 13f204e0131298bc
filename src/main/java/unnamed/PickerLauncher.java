package unnamed;

/**
 * Another name for ResultLauncher: the launchers fragments register.
 */
public final class PickerLauncher extends ActivityResultLauncher {
    public PickerLauncher(androidx.activity.result.ActivityResultLauncher<Object> launcher) {
        super(launcher);
    }
}
