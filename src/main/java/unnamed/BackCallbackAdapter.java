/*
 * Forwards a back-invoked event from the platform to one of four callback types, chosen by kind
 * and cast from target only at the moment back is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        // Kinds 1 and 2 map to BackHandler and Runnable, and 0 to an OnBackBlock that is
        // null-checked first; any other value falls to BackRunnable.
        switch (this.kind) {
            case 0:
                OnBackBlock block = (OnBackBlock) this.target;
                ColorStateListLoader.checkParameter("$onBackInvoked", block);
                block.invoke();
                break;
            case 1:
                ((BackHandler) this.target).handleBack();
                break;
            case 2:
                ((Runnable) this.target).run();
                break;
            default:
                ((BackRunnable) this.target).performBack();
                break;
        }
    }
}
