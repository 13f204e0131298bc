/*
 * Begins a transaction on the helper's manager when constructed; replace adds steps to it and
 * commit ends it, so each helper serves one commit.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * One fragment transaction on a FragmentManagerHelper's manager.
 */
public final class FragmentTransactionHelper {
    public final FragmentTransaction transaction;

    public FragmentTransactionHelper(FragmentManagerHelper helper) {
        this.transaction = helper.manager.beginTransaction();
    }

    public void replace(int containerId, Fragment fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
    }

    /**
     * With allowStateLoss true, the commit goes through even after the host's state is saved, and
     * the change can be lost when that state is restored.
     */
    public void commit(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
