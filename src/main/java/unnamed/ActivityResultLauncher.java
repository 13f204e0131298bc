// Stands in for androidx.activity.result.ActivityResultLauncher.
package unnamed;

/**
 * Another name for ResultLauncher.
 */
public class ActivityResultLauncher extends ResultLauncher {
    public ActivityResultLauncher(androidx.activity.result.ActivityResultLauncher<Object> launcher) {
        super(launcher);
    }
}
