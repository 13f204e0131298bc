package unnamed;

import android.content.Context;

/**
 * The quick settings tile's connection to the service.
 */
public final class TileHelper extends ServiceConnector {
    public TileHelper(Context context, ServiceListener listener, boolean registerStatus) {
        super(context, listener, registerStatus);
    }
}
