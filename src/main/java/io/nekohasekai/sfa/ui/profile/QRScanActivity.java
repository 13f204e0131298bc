/*
 * Scans a QR code with the camera and returns its text to the caller as the activity result.
 * onCreate creates a single-thread executor and then either asks for the camera permission through
 * scanLauncher or posts a task to the main looper with the camera future. handleScanResult sets
 * RESULT_OK with the text and finishes, while showError shows an alert whose dismissal is handled
 * by QrScanDismissListener. The menu toggles the torch, the front camera and the vendor analyzer,
 * rebinding the camera when the camera or analyzer changes. onDestroy shuts down the executor and
 * unbinds the camera.
 */
package io.nekohasekai.sfa.ui.profile;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ActivityQrScanBinding;

import io.nekohasekai.sfa.ui.shared.AbstractActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActivityResultLauncher;
import unnamed.CameraHandle;
import unnamed.AnalysisCase;
import unnamed.CameraChoice;
import unnamed.CameraBinder;
import unnamed.ListenableResult;
import unnamed.LongArrayStringDecoder;
import unnamed.Listener;
import unnamed.NullChecks;
import unnamed.PreviewCase;
import unnamed.QrScanDismissListener;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ScanConfig;
import unnamed.TaskRunnable;

public final class QRScanActivity extends AbstractActivity<ActivityQrScanBinding> {

   public static final int CAMERA_REQUEST_CODE;
   public AnalysisCase barcodeScanner;
   public CameraHandle cameraController;
   public ExecutorService executor;
   public CameraBinder frameAnalyzer;
   public PreviewCase previewView;
   public ScanConfig scanOptions;
   public final ActivityResultLauncher scanLauncher;
   public final Listener successListener;
   public final Listener failureListener;

   static {
      CAMERA_REQUEST_CODE = 0;
      AzzPhucProtectedNativeApplication.AzzPhucNative1(113);
   }

   public QRScanActivity() {
      // Registered in the constructor, since launchers must exist before the activity is started.
      this.scanLauncher = this.registerForActivityResult(new ResultContract(1), new ResultCallback(2, this));
      NullChecks.checkNotNullValue(
         new LongArrayStringDecoder(new long[]{4102298491749146235L, -3306272566838963314L, 1960693670222596515L, 7568189568587808772L, -8157535934111690558L})
            .toString(),
         scanLauncher
      );
      this.successListener = new Listener(this, 2);
      this.failureListener = new Listener(this, 1);
   }

   public final void handleScanResult(String result) {
      // The scanned text goes back under ResultContract.EXTRA_RESULT with RESULT_OK, and finish
      // returns control to the caller.
      setResult(RESULT_OK, new Intent().putExtra(ResultContract.EXTRA_RESULT, result));
      finish();
   }

   public final void showError(Exception exception) {
      // Some exceptions carry no message, so the dialog falls back to toString, which at least
      // names the exception class.
      String message = exception.getMessage();
      new MaterialAlertDialogBuilder(this)
         .setTitle(R.string.error_title)
         .setMessage(message != null ? message : exception.toString())
         .setPositiveButton(R.string.ok, null)
         .setOnDismissListener(new QrScanDismissListener(this))
         .show();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Created before either return path, so the unconditional shutdown in onDestroy always has
      // an executor.
      executor = Executors.newSingleThreadExecutor();
      setTitle(R.string.profile_add_scan_qr_code);
      // Without the camera permission, scanning cannot start yet.
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
         scanLauncher.launch(new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, new String[]{Manifest.permission.CAMERA}));
         // Setup stops here, and the permission result arrives through scanLauncher's callback.
         return;
      }
      ListenableResult future = CameraBinder.getInstance();
      // The camera future is handed to a task posted on the main looper, so it runs after onCreate
      // returns.
      new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 13, future));
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.qr_scan_menu, menu);
      // These fields stay null until the camera is bound, so each item shows unchecked until then.
      menu.findItem(R.id.action_enable_torch).setChecked(scanOptions != null && scanOptions.isTorchOn());
      menu.findItem(R.id.action_use_front_camera).setChecked(scanOptions != null && scanOptions.getChoice().front);
      menu.findItem(R.id.action_use_vendor_analyzer).setChecked(cameraController != null && cameraController.usesVendorAnalyzer());
      return true;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      executor.shutdown();
      // frameAnalyzer is null when the camera was never bound, for example if the activity closed
      // while on the permission path.
      if (frameAnalyzer != null) {
         frameAnalyzer.unbindAll();
      }
   }

   /**
    * The torch goes to the bound camera; another camera or analyzer binds again, for new frames.
    */
   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      // The new state is the opposite of the current check, and invalidateOptionsMenu then
      // rebuilds every check from the actual camera state.
      boolean on = !item.isChecked();
      if (id == R.id.action_enable_torch) {
         scanOptions.enableTorch(on);
      } else if (id == R.id.action_use_front_camera) {
         bind(on ? CameraChoice.FRONT : CameraChoice.DEFAULT);
      } else if (id == R.id.action_use_vendor_analyzer) {
         cameraController.useVendorAnalyzer(on);
         bind(scanOptions.getChoice());
      } else {
         return super.onOptionsItemSelected(item);
      }
      invalidateOptionsMenu();
      return true;
   }

   private void bind(CameraChoice choice) {
      // Existing use cases are cleared first so only the newly chosen camera stays bound. If
      // binding fails, the error dialog is shown and scanOptions keeps its previous value.
      frameAnalyzer.unbindAll();
      try {
         scanOptions = frameAnalyzer.bindToLifecycle(this, choice, previewView, barcodeScanner);
      } catch (Exception e) {
         showError(e);
      }
   }
}
