/*
 * Main screen that puts bottom navigation over the navigation graph's fragments and keeps a
 * connection to the background service, opened on resume and closed in onDestroy. Service
 * callbacks feed two pieces of shared state: status goes into notificationHelper, which
 * toggleService reads and the dashboard observes, and log lines go into pendingMessages, with the
 * log controller told after each change. Profile imports arrive through VIEW intents or the
 * confirm dialog. They are saved on the background executor by saveImport, and then the
 * Configuration list is refreshed on the UI thread. Four result launchers are registered in the
 * constructor, one of them receiving the VPN permission result.
 */
package io.nekohasekai.sfa.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.VpnService;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ActivityMainBinding;

import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.ProfileContent;
import io.nekohasekai.sfa.ui.main.ConfigurationFragment;
import io.nekohasekai.sfa.ui.shared.AbstractActivity;

import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

import unnamed.Callback;
import unnamed.ConfirmAction;
import unnamed.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.LogController;
import unnamed.LongArrayStringDecoder;
import unnamed.MainActivityDialogListener;
import unnamed.NavigationGraph;
import unnamed.NotificationHelper;
import unnamed.NullChecks;
import unnamed.PlatformHelper;
import unnamed.Profile;
import unnamed.ProfileController;
import unnamed.ProfileImport;
import unnamed.ProfileImportCoroutine;
import unnamed.ProfileSharing;
import unnamed.Profiles;
import unnamed.ResultCallback;
import unnamed.ResultCode;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ServiceConnector;
import unnamed.ServiceController;
import unnamed.ServiceListener;
import unnamed.ServiceStatus;
import unnamed.StatusController;

public final class MainActivity extends AbstractActivity<ActivityMainBinding> implements ServiceListener {

    static {
        initialTab = 0;
        AzzPhucProtectedNativeApplication.AzzPhucNative1(285);
        new LongArrayStringDecoder(new long[]{3406306693273823445L, -4776445735282475635L, -2907335638977950787L}).toString();
    }

    public static final int initialTab;

    public ProfileController profileController;
    public ServiceController serviceController;
    public StatusController statusController;
    public LogController logController;
    public boolean busy;
    public boolean animated;
    public final ServiceConnector connector = new ServiceConnector(this, this, true);
    /**
     * Log buffer: onServiceResetLogs replaces all of it and onServiceWriteLog appends one line.
     * Both run before logController is told to update.
     */
    public final LinkedList pendingMessages = new LinkedList<>();
    /**
     * Latest service status, starting at INITIAL until the service reports; toggleService reads it
     * and DashboardFragment observes it.
     */
    public final NotificationHelper   notificationHelper = new NotificationHelper(ServiceStatus.INITIAL);
    public final ResultLauncher       importLauncher;
    public final ResultLauncher       exportLauncher;
    public final ResultLauncher       permissionLauncher;
    public final ResultLauncher scanLauncher;

    /**
     * All four launchers are registered during construction, before onCreate, because result
     * registration must happen before the activity is created. Each launcher is checked non-null
     * once it is kept in its final field.
     */
    public MainActivity() {
        // Each launcher gets its own ResultCallback index, 0 to 3, so results can be told apart.
        // The first three share ResultContract(1) and the fourth uses ResultContract(3).
        importLauncher = registerForActivityResult(new ResultContract(1), new ResultCallback(this, 0));
        NullChecks.checkNotNull(new LongArrayStringDecoder(new long[]{-6761214501253920585L, 4767721816314784658L,
                4889872532314203063L, 2456835869021668331L, -6994734956076761210L}).toString(), importLauncher);
        exportLauncher = registerForActivityResult(new ResultContract(1), new ResultCallback(this, 1));
        NullChecks.checkNotNull(new LongArrayStringDecoder(new long[]{354457470293340639L, 3603428256559153004L,
                7837886861839074040L, -8241892819376914066L, 7083823489107450377L}).toString(), exportLauncher);
        permissionLauncher = registerForActivityResult(new ResultContract(1), new ResultCallback(this, 2));
        NullChecks.checkNotNull(new LongArrayStringDecoder(new long[]{-3507515171139146919L, 620848286195932213L,
                6122631377999329751L, 4736625895836942424L, 6845360570753845137L}).toString(), permissionLauncher);
        scanLauncher = registerForActivityResult(new ResultContract(3), new ResultCallback(this, 3));
        NullChecks.checkNotNull(new LongArrayStringDecoder(new long[]{-3639128126802580165L, 5753141558570494700L,
                964684357563918048L, -2569967828429140459L, -3522199506521942135L}).toString(), scanLauncher);
    }

    public static final void checkActivity(MainActivity activity) {
        // Only dereferences the activity, so a null argument throws NullPointerException and
        // nothing else happens.
        activity.getClass();
    }

    /**
     * Static bridge to showMessage. A null activity throws NullPointerException here.
     */
    public static final void forwardMessage(MainActivity activity, String message) {
        activity.showMessage(message);
    }

    public static native String E(String value);

    /**
     * Fetches the profile at url and stores it as a remote profile under the given name; the true
     * and 60 arguments go to Profiles.create as they stand. The continuation is never read, and
     * Unit is always returned, even on failure.
     */
    public static final Object importRemoteProfile(MainActivity activity, String name, String url, Continuation continuation) {
        try {
            Profiles.create(activity, name, Profile.TYPE_REMOTE, Profiles.fetch(url), url, true, 60);
        } catch (Exception e) {
            // Any fetch or save exception is caught and its message shown in an error alert,
            // posted to the UI thread because this runs on the background executor through
            // saveImport.
            activity.runOnUiThread(() -> Profiles.alert(activity, R.string.error_title, e.getMessage()));
        }
        return Unit.INSTANCE;
    }

    public static final void confirmRemoteImport(MainActivity activity, String name, String url) {
        // Nothing is fetched until the user presses OK, and then the import runs through
        // saveImport off the UI thread. The message shows both name and url so the user sees the
        // source before accepting; the cancel side gets a null callback.
        activity.showConfirm(true, () -> activity.saveImport(() -> importRemoteProfile(activity, name, url, null)), null,
                activity.getString(R.string.import_remote_profile),
                activity.getString(R.string.import_remote_profile_message, name, url));
    }

    public static final native String m(MainActivity activity, long value);

    public static final native String n(MainActivity activity, String value);

    public static final Object importProfile(MainActivity activity, ProfileContent content, Continuation continuation) {
        // Runs the import coroutine's body directly with Unit as its resume value and returns
        // whatever that body yields.
        return new ProfileImportCoroutine(activity, content, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public static final native void p(MainActivity activity);

    public static final native void s(MainActivity activity, long first, long second, long third);

    public static native String w(long value);

    public static native String x(long value);

    @Override public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityMainBinding binding = getBinding();
        NavigationGraph graph = NavigationGraph.read(getResources(), R.navigation.mobile_navigation, getPackageName());
        // Each tab press first shows the dashboard's tab strip only for the dashboard item, then
        // lets the graph show that destination; the value returned tells the bottom bar whether to
        // select the item.
        binding.navView.setOnItemSelectedListener(item -> {
            binding.dashboardTabContainer.setVisibility(item.getItemId() == R.id.navigation_dashboard ? View.VISIBLE : View.GONE);
            return graph.show(this, R.id.nav_host_fragment_activity_my, item.getItemId());
        });
        // Selecting the graph's start item goes through the listener above, so the first fragment
        // and the tab strip visibility are set the same way as a user press.
        binding.navView.setSelectedItemId(graph.startId);
        // Only on a fresh start, so an activity recreated with saved state does not process its
        // launch intent a second time.
        if (bundle == null) {
            onNewIntent(getIntent());
        }
    }
    @Override public final void onResume() {
        super.onResume();
        // Connects each time the activity resumes; onPause leaves the connection open and the
        // disconnect happens in onDestroy.
        connector.connect();
    }
    @Override public final void onPause() {
        super.onPause();
    }
    @Override public final void onDestroy() {
        connector.disconnect();
        super.onDestroy();
    }
    @Override public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only VIEW intents that carry data are imported, and the data string is passed to the
        // import as text.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            ProfileImport.importText(this, intent.getDataString());
        }
    }

    // Starts the service, asking for the VPN permission first when the configuration needs a tun.
    public final void startService() {
        // VpnService.prepare returns null once the permission is granted, so a configuration
        // without a tun, or one with a tun and permission already given, starts the service at
        // once.
        Intent permission = Libbox.needTun(PlatformHelper.selectedContent()) ? VpnService.prepare(this) : null;
        if (permission != null) {
            // The user's answer comes back through permissionLauncher's callback, index 2.
            permissionLauncher.launch(permission);
        } else {
            ServiceController.start(this);
        }
    }

    public final void stopService() {
        ServiceController.stop();
    }

    // MARK: - Menu

    @Override public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu     menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    // MARK: - Navigation

    @Override public final boolean onSupportNavigateUp() {
        // A fragment pushed onto the back stack, such as the log view from openLog, is popped
        // first; only when there is none does the default up navigation run.
        return getSupportFragmentManager().popBackStackImmediate() || super.onSupportNavigateUp();
    }
    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.logView) {
            return super.onOptionsItemSelected(item);
        }
        openLog();
        return true;
    }

    public final void t(boolean busy, boolean animate) {
        // Stores both flags only and triggers no UI update itself.
        this.busy = busy;
        this.animated = animate;
    }

    // The start/stop button's action: stops a started service, starts a stopped one.
    public final void toggleService() {
        // Any status other than STARTED or STOPPED does nothing, so a press before the first
        // status arrives (still INITIAL) is ignored.
        if (notificationHelper.getValue() == ServiceStatus.STARTED) {
            stopService();
        } else if (notificationHelper.getValue() == ServiceStatus.STOPPED) {
            startService();
        }
    }

    // MARK: - ServiceListener

    @Override public final void onServiceResetLogs(List list) {
        // Clears first so that no lines from before the reset stay ahead of the service's full
        // log.
        pendingMessages.clear();
        pendingMessages.addAll(list);
        // When no log controller is set, lines only collect in the buffer.
        if (logController != null) {
            logController.update();
        }
    }
    @Override public final void onServiceStatusChanged(ServiceStatus status) {
        notificationHelper.setValue(status);
    }
    @Override public final void onServiceAlert(ResultCode code, String message) {
        // The three known failure codes each get their own title; any other code, including null,
        // gets the generic error title.
        Profiles.alert(this, code == ResultCode.CREATE_SERVICE ? R.string.service_error_title_create_service
                : code == ResultCode.START_SERVICE ? R.string.service_error_title_start_service
                : code == ResultCode.START_COMMAND_SERVER ? R.string.service_error_title_start_command_server : R.string.error_title, message);
    }

    @Override public final void onServiceWriteLog(String    type) {
        // Appends without any limit; the buffer shrinks only when a reset replaces it.
        pendingMessages.add(type);
        if (logController != null) {
            logController.update();
        }
    }

    public final void showMessage(   String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
    public final void openLog() {
        // Replaces the current destination with a new log view and records it on the back stack,
        // so back or up returns to the previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment_activity_my, new LogController()).addToBackStack(null).commit();
    }
    // u is the QR code of the import link of the profile at list position idx.
    public final BitmapDrawable u(int idx) {
        // Throws IndexOutOfBoundsException for a position outside the current profile list.
        return ProfileSharing.qrCode(this, ProfileSharing.link(Profiles.list().get(idx)));
    }

    public final native void A(boolean enabled);

    /**
     * Saves a confirmed import on the background executor, then refreshes the Configuration list if
     * it is shown.
     */
    public final void saveImport(Runnable save) {
        // The save runs off the UI thread. The refresh is posted back afterwards because fragments
        // and views must be touched on the UI thread.
        CoroutineDispatchers.BACKGROUND.execute(() -> {
            save.run();
            runOnUiThread(() -> {
                Fragment shown = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_my);
                // A Configuration list that is not resumed is left alone.
                if (shown instanceof ConfigurationFragment && shown.isResumed()) {
                    ((ConfigurationFragment) shown).refresh();
                }
            });
        });
    }

    public final void showConfirm(boolean cancelable, ConfirmAction action, Callback callback, String title, String message) {
        // OK runs action and cancel runs callback, each through a MainActivityDialogListener
        // tagged 0 or 1. The cancelable flag decides whether back or an outside tap can close the
        // dialog without either.
        new MaterialAlertDialogBuilder(this).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(R.string.ok, new MainActivityDialogListener(this, action, 0))
                .setNegativeButton(android.R.string.cancel, new MainActivityDialogListener(this, callback, 1))
                .show();
    }
}
