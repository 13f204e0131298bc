package io.nekohasekai.sfa.ui.settings;

import unnamed.ProxyModeFragment;

public final class CoreFragment extends ProxyModeFragment {
   /**
    * Fragments need a public no-argument constructor so the platform can re-create them after a
    * restore.
    */
   public CoreFragment() {
   }
}
