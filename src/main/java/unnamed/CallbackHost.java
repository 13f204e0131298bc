package unnamed;

import android.os.Handler;

/**
 * Posts its pending callbacks on handler.
 */
public final class CallbackHost {
    public final Handler handler;

    public CallbackHost(Handler handler) {
        this.handler = handler;
    }
}
