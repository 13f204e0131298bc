// Stands in for androidx.camera.core.SurfaceOutput.
package unnamed;

/**
 * An output a processor draws into.
 */
public interface OutputResource {
}
