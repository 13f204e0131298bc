/*
 * Shows the proxy service as a Quick Settings tile and lets the user toggle it. While the tile is
 * visible, a TileHelper is connected with this object as its listener, and status callbacks set
 * the tile's state. Tapping the tile calls ServiceController.toggle. Alerts appear as long toasts,
 * and log callbacks are ignored.
 */
package io.nekohasekai.sfa.bg;

import android.service.quicksettings.Tile;
import android.widget.Toast;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import java.util.List;

import unnamed.ServiceListener;
import unnamed.ServiceStatus;
import unnamed.ResultCode;
import unnamed.ServiceController;
import unnamed.TileHelper;

public final class TileService extends android.service.quicksettings.TileService implements ServiceListener {

    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(28);
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        tileHelper.connect();
    }

    /**
     * Built in a field initializer, so it exists before onStartListening connects it;
     * onStopListening disconnects it.
     */
    public final TileHelper tileHelper = new TileHelper(this, this, true);

    @Override
    public final void onServiceStatusChanged(ServiceStatus status) {
        Tile tile = getQsTile();
        if (tile == null) {
            // getQsTile can return null when no tile is bound; in that case the status update is
            // dropped.
            return;
        }
        // STARTED maps to active and STOPPED to inactive; any other status shows the tile as
        // unavailable.
        tile.setState(status == ServiceStatus.STARTED ? Tile.STATE_ACTIVE : status == ServiceStatus.STOPPED ? Tile.STATE_INACTIVE : Tile.STATE_UNAVAILABLE);
        tile.updateTile();
    }

    @Override
    public final void onServiceAlert(ResultCode alertType, String alertMessage) {
        Toast.makeText(this, alertMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onServiceResetLogs(List profiles) {
        // The tile shows no log.
    }

    @Override
    public final void onServiceWriteLog(String message) {
    }

    @Override
    public final void onStopListening() {
        tileHelper.disconnect();
        super.onStopListening();
    }

    @Override
    public final void onClick() {
        ServiceController.toggle(this);
    }
}
