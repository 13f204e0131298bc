/*
 * Covers the settings tab and the debug screens reached from it. openSettings builds MainActivity,
 * switches to the settings tab and returns its fragment. The tests use it to check that a memory
 * limit choice reaches the key-value database on disk, that clearing the working directory empties
 * it and shows a zero size, and that the debug button leads to the VPN scan. The scan tests build
 * APKs of minimal dex files with dex and install, register them with the shadow package manager,
 * then wait for VPNScanActivity to hide its progress view and read its results.
 */
package io.nekohasekai.sfa.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ActivityVpnScanBinding;

import io.nekohasekai.sfa.database.preference.KeyValueDatabase;
import io.nekohasekai.sfa.database.preference.KeyValueDatabase_Impl;
import io.nekohasekai.sfa.ui.debug.DebugActivity;
import io.nekohasekai.sfa.ui.debug.VPNScanActivity;
import io.nekohasekai.sfa.ui.main.SettingsFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ScanResult;
import unnamed.Settings;
import unnamed.WorkingDirectory;

@RunWith(RobolectricTestRunner.class)
public class SettingsDebugTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static SettingsFragment openSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().navView.setSelectedItemId(R.id.navigation_settings);
        // Idling lets the navigation commit, so the settings fragment is in place before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_my);
    }

    @Test
    public void memoryLimitChoiceIsKeptAfterRestart() {
        AutoCompleteTextView choice = (AutoCompleteTextView) openSettings().binding.disableMemoryLimit.getEditText();
        String[] enabled = app.getResources().getStringArray(R.array.enabled);
        // Picks the entry that is not currently shown, so the click is always a real change: 1
        // when the first entry is shown, otherwise 0.
        int pick = enabled[0].equals(choice.getText().toString()) ? 1 : 0;
        // Calls the dropdown's listener directly with position and id both set to pick, as a tap
        // on that entry would.
        choice.getOnItemClickListener().onItemClick(null, null, pick, pick);

        String file = ((KeyValueDatabase) io.nekohasekai.sfa.Application.settingsDatabase.get()).getDatabase().getPath();
        // A second handle on the same file makes the assertion see what was written to disk, not a
        // value held in memory.
        KeyValueDatabase reopened = (KeyValueDatabase) new KeyValueDatabase_Impl().open(app, file);
        // Position 1 is expected to store the string true, and position 0 the string false.
        assertEquals(String.valueOf(pick == 1), reopened.keyValueDao().get(Settings.DISABLE_MEMORY_LIMIT));
        reopened.getDatabase().close();
        // A fresh settings screen must show the same entry, so the choice survives a restart.
        assertEquals(enabled[pick], openSettings().binding.disableMemoryLimit.getEditText().getText().toString());
    }

    @Test
    public void clearingWorkingDirectoryLowersDataSizeToZero() throws IOException {
        File cache = new File(WorkingDirectory.get(app), "cache");
        cache.mkdirs();
        // Writing 2048 zero bytes ensures the shown data size is above zero before clearing.
        Files.write(new File(cache, "cache.db").toPath(), new byte[2048]);
        SettingsFragment fragment = openSettings();
        String zero = app.getString(R.string.core_data_size) + ": " + Formatter.formatFileSize(app, 0);
        assertNotEquals(zero, fragment.binding.dataSizeText.getText().toString());

        fragment.binding.clearButton.performClick();
        assertEquals(zero, fragment.binding.dataSizeText.getText().toString());
        // Clearing removes the cache subfolder as well, not only the files inside it.
        assertEquals(0, WorkingDirectory.get(app).list().length);
    }

    @Test
    public void debugOpensTheScan() {
        SettingsFragment fragment = openSettings();
        fragment.binding.openDebugButton.performClick();
        // The debug screen is built from the intent the settings button started, because
        // Robolectric records started activities without launching them.
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class,
                shadowOf(fragment.requireActivity()).getNextStartedActivity()).setup().get();
        debug.getBinding().scanVPNButton.performClick();
        assertEquals(VPNScanActivity.class.getName(), shadowOf(debug).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanListsAppsWhoseDexHoldsListedNames() throws Exception {
        // This dex holds one listed name from appListA and no type ids, so the name can only match
        // as a plain string.
        install("com.example.plain", dex(List.of((String) VPNScanActivity.appListA.get(1))));
        // Turns the first name of appListC into a type descriptor, so for example a.b.C becomes
        // La/b/C;.
        String type = "L" + ((String) VPNScanActivity.appListC.get(0)).replace('.', '/') + ";";
        // The first dex holds only a Go version string, and the second holds the descriptor
        // referenced by type id 0, so the match is found as a type in classes2.dex.
        install("com.example.typed", dex(List.of("go1.22.1")), dex(List.of(type), 0));
        VPNScanActivity activity = scan();

        assertEquals(activity.getString(R.string.message_scan_app_found, 2), activity.getBinding().statusText.getText().toString());
        Map<String, ScanResult> found = new HashMap<>();
        // Results are keyed by package, so the test does not depend on their order.
        for (Object result : activity.results) {
            found.put(((ScanResult) result).info.packageName, (ScanResult) result);
        }
        ScanResult plain = found.get("com.example.plain");
        assertEquals("A", plain.appType);
        assertEquals(VPNScanActivity.appListA.get(1), plain.coreType);
        assertTrue(plain.corePath.endsWith(".apk!/classes.dex"));
        assertNull(plain.goVersion);
        ScanResult typed = found.get("com.example.typed");
        assertEquals("C", typed.appType);
        assertTrue(typed.corePath.endsWith(".apk!/classes2.dex"));
        assertEquals("go1.22.1", typed.goVersion);
        assertEquals(2, activity.getBinding().scanVPNResult.getChildCount());
    }

    @Test
    public void scanWithoutListedNamesShowsNoApps() throws Exception {
        // A type and a Go version with no listed name must not count as a find.
        install("com.example.other", dex(List.of("Lcom/example/Main;", "go1.22.1"), 0));
        VPNScanActivity activity = scan();
        assertEquals(activity.getString(R.string.message_scan_app_no_apps_found), activity.getBinding().statusText.getText().toString());
        assertEquals(0, activity.getBinding().scanVPNResult.getChildCount());
    }

    /**
     * Waits up to 500 rounds of 10 ms for the progress view to hide, then returns the activity
     * whether or not it did.
     */
    private static VPNScanActivity scan() throws InterruptedException {
        VPNScanActivity activity = Robolectric.buildActivity(VPNScanActivity.class).setup().visible().get();
        ActivityVpnScanBinding binding = activity.getBinding();
        for (int i = 0; i < 500 && binding.scanVPNProgress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /**
     * A dex holding only its header, string ids, type ids (string indexes) and ASCII strings.
     */
    private static byte[] dex(List<String> strings, int... types) {
        // The buffer of 4096 bytes is far more than the few short strings need, and the result is
        // cut to the bytes actually written.
        ByteBuffer b = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN);
        // Type ids follow the 0x70-byte header and the table of one 4-byte offset per string. With
        // two strings and one type, the type ids sit at 0x78 and the string data starts at 0x7C.
        int typeIds = 0x70 + 4 * strings.size();
        // In the dex header, 0x38 and 0x3C hold the string id count and offset, and 0x40 and 0x44
        // hold the type id count and offset.
        b.putInt(0x38, strings.size()).putInt(0x3C, 0x70).putInt(0x40, types.length).putInt(0x44, typeIds);
        for (int i = 0; i < types.length; i++) {
            b.putInt(typeIds + 4 * i, types[i]);
        }
        b.position(typeIds + 4 * types.length);
        for (int i = 0; i < strings.size(); i++) {
            byte[] string = strings.get(i).getBytes(StandardCharsets.US_ASCII);
            // Each string id records where that string's data starts.
            b.putInt(0x70 + 4 * i, b.position());
            // Each string is written as a length byte, its bytes and a zero terminator. A single
            // length byte only works for strings under 128 characters.
            b.put((byte) string.length).put(string).put((byte) 0);
        }
        return Arrays.copyOf(b.array(), b.position());
    }

    /**
     * Installs a package whose APK holds the dex files as classes.dex, classes2.dex, ...
     */
    private void install(String packageName, byte[]... dexFiles) throws IOException {
        File apk = new File(app.getCacheDir(), packageName + ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (int i = 0; i < dexFiles.length; i++) {
                // Entries are named in multidex order: classes.dex, then classes2.dex,
                // classes3.dex and so on.
                zip.putNextEntry(new ZipEntry(i == 0 ? "classes.dex" : "classes" + (i + 1) + ".dex"));
                zip.write(dexFiles[i]);
            }
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // sourceDir points at the built APK, so the corePath values checked above end in
        // .apk!/classes.dex or .apk!/classes2.dex.
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
