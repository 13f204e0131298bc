/*
 * Lists installed apps whose packages contain one of several known names. onCreate hands the scan
 * to the background executor. For each package the scan builds a PackageScanner, matches the names
 * it found against five static lists and posts each hit into results, which the adapter shows.
 * After the loop the progress bar is hidden and a status line reports an error, no matches or the
 * match count. results is changed only on the UI thread.
 */
package io.nekohasekai.sfa.ui.debug;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ActivityVpnScanBinding;

import io.nekohasekai.sfa.Application;

import io.nekohasekai.sfa.ui.shared.AbstractActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.ListFactory;
import unnamed.Logger;
import unnamed.LongArrayStringDecoder;
import unnamed.PackageScanner;
import unnamed.ScanResult;
import unnamed.ScanResultAdapter;

public final class VPNScanActivity
extends AbstractActivity<ActivityVpnScanBinding> {

    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(218);
        // Five name lists, A to E; the letter of the first list holding a match labels the result.
        appListA = ListFactory.listOf(new String[]{new LongArrayStringDecoder(new long[]{7039661517957521199L,
                -8964685754501210967L, 7388823252669077797L}).toString(),
                new LongArrayStringDecoder(new long[]{970191487827324135L, 1229291307669538546L,
                -7470676341841136940L}).toString(),
                new LongArrayStringDecoder(new long[]{8416756605546192402L, 915975220379840840L,
                -5167623939332564847L, -3419037878435514414L}).toString()});
        appListB = ListFactory.listOf(new String[]{new LongArrayStringDecoder(new long[]{-1549707740856659080L,
                5914271437514591345L, 5293636008975457830L, -4288944234058338309L}).toString(),
                new LongArrayStringDecoder(new long[]{5922363584833819025L, 8085466055357730810L,
                4269745761589467704L}).toString(),
                new LongArrayStringDecoder(new long[]{-538143633195542837L, 8191172216783269903L,
                -1712821701820568560L, -9182833631095963493L}).toString()});
        appListC = ListFactory.listOfOne(new LongArrayStringDecoder(new long[]{3605375804344219826L,
                -3670148589611098385L, -2885875653412939623L, 5864744522989298061L}).toString());
        appListD = ListFactory.listOf(new String[]{new LongArrayStringDecoder(new long[]{1581646802733679646L,
                5427164442718291083L, -3806155517652609968L, 1557946977432437946L}).toString(),
                new LongArrayStringDecoder(new long[]{8899768439293042710L, 898540313323952490L,
                -4088613192646122090L, 3253329659387696706L}).toString()});
        appListE = ListFactory.listOf(new String[]{new LongArrayStringDecoder(new long[]{1471603453798462388L,
                1636722271441940882L, -8032024672084570010L, -2547120856917099219L}).toString(),
                new LongArrayStringDecoder(new long[]{-2948340940471450741L, -5506212573212384317L,
                2210433491840320116L}).toString(),
                new LongArrayStringDecoder(new long[]{-624170609433017599L, 5040433049310413765L,
                -5684118916290696631L, 529896276752503722L}).toString()});
    }

    public static final List appListA;
    public static final List appListB;
    public static final List appListC;
    public static final List appListD;
    public static final List appListE;

    public PackageScanner scanner;

    /**
     * Appended only on the UI thread, in step with notifyItemInserted; the same list is handed to
     * the adapter in onCreate.
     */
    public final ArrayList results = new ArrayList<>();

    @Override
    public final void onCreate(
            Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_scan_vpn);
        getBinding().scanVPNResult.setAdapter(new ScanResultAdapter(results));
        // Reading every package would block the UI thread, so the scan runs on the background
        // executor; scanApps never reads its continuation, so null is passed.
        CoroutineDispatchers.BACKGROUND.execute(() -> scanApps(this, null));
    }

    /**
     * Scans every installed package on the calling thread and posts each app found, then the outcome.
     */
    public static final Object scanApps(VPNScanActivity activity, Continuation continuation) {
        ActivityVpnScanBinding binding = activity.getBinding();
        String error = null;
        try {
            // Flag 0 asks the package manager for no extra package data; scanPackage reads each
            // package itself.
            for (PackageInfo info : activity.getPackageManager().getInstalledPackages(0)) {
                ScanResult result = scanPackage(info);
                if (result != null) {
                    // Each hit is posted as soon as it is found, so the list grows while the scan
                    // runs. The index given to notifyItemInserted is the new last position, for
                    // example 2 after the third add.
                    activity.runOnUiThread(() -> {
                        activity.results.add(result);
                        binding.scanVPNResult.getAdapter().notifyItemInserted(activity.results.size() - 1);
                    });
                }
            }
        } catch (RuntimeException e) {
            error = activity.getString(R.string.message_scan_app_error, e.getMessage());
        }
        // Copied into a local that is never reassigned so the lambda below can capture it.
        String failure = error;
        // Posted from this thread after every hit post, so the UI queue runs it last and the count
        // includes every hit.
        activity.runOnUiThread(() -> {
            binding.scanVPNProgress.setVisibility(View.GONE);
            // An error wins over the results; otherwise the no-apps text shows when results is
            // empty, and three hits, for example, give the found message with 3.
            binding.statusText.setText(failure != null ? failure : activity.results.isEmpty()
                    ? activity.getString(R.string.message_scan_app_no_apps_found)
                    : activity.getString(R.string.message_scan_app_found, activity.results.size()));
        });
        return Unit.INSTANCE;
    }

    public static String appLabel(PackageInfo info) {
        // Uses the application-wide package manager, so it needs no activity but does need
        // Application.instance to be set.
        return Application.instance.getPackageManager().getApplicationLabel(info.applicationInfo).toString();
    }

    /**
     * The package as an app of the first list (A to E) one of whose names its dex files hold, or
     * null when they hold none or its APK can't be read.
     */
    public static ScanResult scanPackage(PackageInfo info) {
        PackageScanner scanner;
        try {
            scanner = new PackageScanner(info);
        } catch (IOException e) {
            Logger.warn("VPNScanActivity", "Can't read " + info.packageName, e);
            return null;
        }
        String goVersion = null;
        // The first found name that starts with "go1." is kept as the Go version. When several
        // exist, the map's iteration order decides which one, and when none does the result gets
        // null.
        for (String string : scanner.found.keySet()) {
            if (string.startsWith("go1.")) {
                goVersion = string;
                break;
            }
        }
        // Lists are checked A to E and names in list order, and the first name present in found
        // wins. A package matching names from both B and D is therefore reported as B.
        List[] lists = {appListA, appListB, appListC, appListD, appListE};
        for (int i = 0; i < lists.length; i++) {
            for (Object name : lists[i]) {
                String path = scanner.found.get(name);
                if (path != null) {
                    // 'A' + i turns the list index into its letter, so index 3 gives "D". The
                    // value found stores for the name is passed on as the path.
                    return new ScanResult(info, appLabel(info), String.valueOf((char) ('A' + i)), (String) name, path, goVersion);
                }
            }
        }
        return null;
    }
}
