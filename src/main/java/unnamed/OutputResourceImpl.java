// Stands in for androidx.camera.core.processing.SurfaceOutputImpl.
package unnamed;

/**
 * An output that can be closed.
 */
public final class OutputResourceImpl implements OutputResource {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
