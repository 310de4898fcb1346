/*
 * Wraps a journeyapps barcode scan for one AppCompatActivity: the constructor registers the result
 * callback and sets beep and locked-orientation options, scan() starts the scanner, and a
 * non-blank result goes to whatever listener is set at that moment. Results from a cancelled scan,
 * blank results, or results arriving while no listener is set are dropped.
 */
package com.pridatix.retromobilterminal.Common;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

public class ScanBarcodeHelper {
    private ScanOptions options;
    private ActivityResultLauncher<ScanOptions> barcodeScaner;
    private String scanResult;
    private ScanResultListener scanListener;

    public interface ScanResultListener {
        void onScanResult(String results);
    }

    public ScanBarcodeHelper(AppCompatActivity activity) {
        options = new ScanOptions();
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);

        // AndroidX only allows registerForActivityResult before the activity is STARTED, so the
        // helper must be created during activity setup, not later in response to a click.
        barcodeScaner = activity.registerForActivityResult(new ScanContract(), result -> {
            scanResult = result.getContents();
            if(scanResult != null && !scanResult.trim().isEmpty() && scanListener != null) {
                scanListener.onScanResult(scanResult);
            }
        });
    }

    public void scan() {
        barcodeScaner.launch(options);
    }

    public void setOnResultListener(ScanResultListener listener) {
        scanListener = listener;
    }

}
