// Stands in for androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.
package unnamed;

/**
 * The quirks of this device.
 */
public final class QuirkRegistry {
    public static final QuirkSet instance = new QuirkSet();
}
