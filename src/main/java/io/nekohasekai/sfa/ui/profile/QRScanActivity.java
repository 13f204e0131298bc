package io.nekohasekai.sfa.ui.profile;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.databinding.ActivityQrScanBinding;

import io.nekohasekai.sfa.ui.shared.AbstractActivity;

import java.util.concurrent.ExecutorService;

import unnamed.ActivityResultLauncher;
import unnamed.CameraHandle;
import unnamed.CodeScanner;
import unnamed.FrameAnalyzer;
import unnamed.LongArrayStringDecoder;
import unnamed.Listener;
import unnamed.NullChecks;
import unnamed.PreviewSurface;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ScanConfig;

public final class QRScanActivity extends AbstractActivity<ActivityQrScanBinding> {

   public static final int CAMERA_REQUEST_CODE;
   /**
    * Neither the constructor nor any initializer sets these fields. Each one is null until
    * assigned, so any code that reaches them earlier sees null.
    */
   public CodeScanner barcodeScanner;
   public CameraHandle cameraController;
   public ExecutorService executor;
   public FrameAnalyzer frameAnalyzer;
   public PreviewSurface previewView;
   public ScanConfig scanOptions;
   public final ActivityResultLauncher scanLauncher;
   public final Listener successListener;
   public final Listener failureListener;

   static {
      CAMERA_REQUEST_CODE = 0;
      // CAMERA_REQUEST_CODE is assigned on the line above. Because of that order, it already holds
      // 0 while this native call runs.
      AzzPhucProtectedNativeApplication.AzzPhucNative1(113);
   }

   public QRScanActivity() {
      // Registered in the constructor for the same reason as other result launchers: registration
      // must happen before the activity starts.
      ActivityResultLauncher launcher = this.registerForActivityResult(new ResultContract(1), new ResultCallback(2, this));
      NullChecks.checkNotNullValue(
         new LongArrayStringDecoder(new long[]{4102298491749146235L, -3306272566838963314L, 1960693670222596515L, 7568189568587808772L, -8157535934111690558L})
            .toString(),
         launcher
      );
      this.scanLauncher = launcher;
      // Both listeners are held in final fields, so every use within one instance gets the same
      // listener object.
      this.successListener = new Listener(this, 2);
      this.failureListener = new Listener(this, 1);
   }

   public final native void handleScanResult(String result);

   public final native void showError(Exception exception);

   @Override
   public final native void onCreate(Bundle savedInstanceState);

   @Override
   public final native boolean onCreateOptionsMenu(Menu menu);

   @Override
   public final native void onDestroy();

   @Override
   public final native boolean onOptionsItemSelected(MenuItem item);
}
