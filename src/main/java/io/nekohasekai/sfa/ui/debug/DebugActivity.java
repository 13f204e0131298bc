/*
 * Debug screen with a title from resources and one button that opens the VPN scan screen.
 */
package io.nekohasekai.sfa.ui.debug;

import android.content.Intent;
import android.os.Bundle;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ActivityDebugBinding;

import io.nekohasekai.sfa.ui.shared.AbstractActivity;

public final class DebugActivity extends AbstractActivity<ActivityDebugBinding> {

    static {
        initialTab = 0;
        AzzPhucProtectedNativeApplication.AzzPhucNative1(44);
    }

    public static final int initialTab;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_debug);
        // Each press starts a new VPNScanActivity, and each one rescans every installed package.
        getBinding().scanVPNButton.setOnClickListener(view -> startActivity(new Intent(this, VPNScanActivity.class)));
    }
}
