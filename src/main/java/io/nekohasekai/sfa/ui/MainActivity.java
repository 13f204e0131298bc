package io.nekohasekai.sfa.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.databinding.ActivityMainBinding;

import io.nekohasekai.libbox.ProfileContent;
import io.nekohasekai.sfa.ui.shared.AbstractActivity;

import java.util.LinkedList;
import java.util.List;

import unnamed.Callback;
import unnamed.ConfirmAction;
import unnamed.Continuation;
import unnamed.LogController;
import unnamed.LongArrayStringDecoder;
import unnamed.NotificationHelper;
import unnamed.NullChecks;
import unnamed.ProfileController;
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
        // initialTab is a blank final assigned here, so it is always 0 but is not a compile-time
        // constant and is not inlined at use sites.
        initialTab = 0;
        // Static setup runs before any instance exists and before any static native method here is
        // called.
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
    /**
     * Passes this activity as both of the first two arguments. The flag is true here, where
     * ShortcutActivity passes false to the same connector type.
     */
    public final ServiceConnector backHandler = new ServiceConnector(this, this, true);
    public final LinkedList pendingMessages = new LinkedList<>();
    /**
     * Starts at ServiceStatus.INITIAL.
     */
    public final NotificationHelper   notificationHelper = new NotificationHelper(ServiceStatus.INITIAL);
    public final ResultLauncher       importLauncher;
    public final ResultLauncher       exportLauncher;
    public final ResultLauncher       permissionLauncher;
    public final ResultLauncher scanLauncher;

    /**
     * All four launchers are registered during construction, before onCreate, because result
     * registration must happen before the activity is created. Each launcher is checked non-null
     * before it is kept in its final field.
     */
    public MainActivity() {
        // Each launcher gets its own ResultCallback tag from 0 to 3. Keep the tags distinct if
        // another launcher is added.
        ResultLauncher importResult = registerForActivityResult(new ResultContract(1), new ResultCallback(this, 0));
        NullChecks.checkNotNull(new LongArrayStringDecoder(new long[]{-6761214501253920585L, 4767721816314784658L,
                4889872532314203063L, 2456835869021668331L, -6994734956076761210L}).toString(), importResult);
        importLauncher = importResult;
        ResultLauncher exportResult = registerForActivityResult(new ResultContract(1), new ResultCallback(this, 1));
        NullChecks.checkNotNull(new LongArrayStringDecoder(new long[]{354457470293340639L, 3603428256559153004L,
                7837886861839074040L, -8241892819376914066L, 7083823489107450377L}).toString(), exportResult);
        exportLauncher = exportResult;
        ResultLauncher permissionResult = registerForActivityResult(new ResultContract(1), new ResultCallback(this, 2));
        NullChecks.checkNotNull(new LongArrayStringDecoder(new long[]{-3507515171139146919L, 620848286195932213L,
                6122631377999329751L, 4736625895836942424L, 6845360570753845137L}).toString(), permissionResult);
        permissionLauncher = permissionResult;
        // Unlike the other three launchers, this one uses contract kind 3 instead of 1.
        ResultLauncher scanResult = registerForActivityResult(new ResultContract(3), new ResultCallback(this, 3));
        NullChecks.checkNotNull(new LongArrayStringDecoder(new long[]{-3639128126802580165L, 5753141558570494700L,
                964684357563918048L, -2569967828429140459L, -3522199506521942135L}).toString(), scanResult);
        scanLauncher = scanResult;
    }

    /**
     * getClass() throws NullPointerException on a null activity, so this serves only as a null
     * check.
     */
    public static final void checkActivity(MainActivity activity) {
        activity.getClass();
    }

    /**
     * Static bridge to C. A null activity throws NullPointerException here.
     */
    public static final void forwardMessage(MainActivity activity, String message) {
        activity.C(message);
    }

    public static native String E(String value);

    public static final native Object k(MainActivity activity, String first, String second, Continuation continuation);

    public static final native void l(MainActivity activity, String first, String second);

    public static final native String m(MainActivity activity, long value);

    public static final native String n(MainActivity activity, String value);

    public static final native Object o(MainActivity activity, ProfileContent content, Continuation continuation);

    public static final native void p(MainActivity activity);

    public static final native void s(MainActivity activity, long first, long second, long third);

    public static native String w(long value);

    public static native String x(long value);

    @Override public final native void onCreate(Bundle bundle);
    @Override public final native void onResume();
    @Override public final native void onPause();
    @Override public final native void onDestroy();
    @Override public final native void onNewIntent(Intent intent);

    public final native void B();

    public final native void D();

    // MARK: - Menu

    @Override public final native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public final native boolean onPrepareOptionsMenu(Menu     menu);

    // MARK: - Navigation

    @Override public final native boolean onSupportNavigateUp();
    @Override public final native boolean onOptionsItemSelected(MenuItem item);

    public final native void t(boolean busy, boolean animate);

    public final native void y();

    // MARK: - ServiceListener

    @Override public final native void a(List list);
    @Override public final native void d(ServiceStatus status);
    @Override public final native void c(ResultCode code, String message);

    @Override public final native void b(String    type);

    public final native void C(   String msg);
    public final native void z();
    public final native BitmapDrawable u(int idx);

    public final native void A(boolean enabled);

    public final native void v(boolean enabled, ConfirmAction action, Callback callback, String first, String second);
}
