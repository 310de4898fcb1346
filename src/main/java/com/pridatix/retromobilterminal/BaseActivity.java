/*
 * Base for the app's screens. It caches the App instance in onCreate, wires the shared footer
 * buttons (exit, settings, home), and holds the camera-permission, pairing and navigation helpers
 * that subclasses call. Pairing runs from firmaIdMevcut to ScanQR to App.setParams. startApp opens
 * MainActivity only once params exist.
 */
package com.pridatix.retromobilterminal;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.pridatix.retromobilterminal.Common.ScanBarcodeHelper;

public abstract class BaseActivity extends AppCompatActivity {

    protected App app;
    /**
     * Filled by setFooterButtons; each subclass calls it after setContentView, passing its footer
     * view.
     */
    ImageButton btnBottomExit, btnBottomSettings, btnBottomHome;

    public void setFooterButtons(View view) {

        btnBottomExit = view.findViewById(R.id.footer_grup_button_btnBottomExit);
        btnBottomExit.setOnClickListener(v -> GoExit());
        btnBottomSettings = view.findViewById(R.id.footer_grup_button_btnBottomSettings);
        btnBottomSettings.setOnClickListener(v -> startActivity(new Intent(BaseActivity.this, SettingsActivity.class)));
        btnBottomHome = view.findViewById(R.id.footer_grup_button_btnBottomHome);
        btnBottomHome.setOnClickListener(v -> GoHome());
    }

    private void requestPermission(String permissionName, int permissionRequestCode) {
        ActivityCompat.requestPermissions(this, new String[]{permissionName}, permissionRequestCode);
    }

    /**
     * Request codes start at 100 and grow by one per permission. With the single CAMERA entry, a
     * rationale dialog re-requests with 100 and the final group request uses 101.
     */
    private void requestPermissions() {
        int counter = 100;
        for (String permission : App.PERMISSIONS) {
            // The rationale dialog shows the permission name as its message; the group request
            // below still runs without waiting for the dialog.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showExplanation(permission, permission, counter);
            }
            ++counter;
        }

        ActivityCompat.requestPermissions(this, App.PERMISSIONS, counter);
    }

    private void showExplanation(String message, String permissionName, int permissionRequestCode) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.msg_izin_gerekli))
                .setMessage(message)
                .setPositiveButton("OK", (dialog, id) -> requestPermission(permissionName, permissionRequestCode)).
                create().show();
    }

    /**
     * The request is answered asynchronously, so the second check returns the state from before
     * the user answers; on a first call that is still false.
     */
    public boolean allPermissionsGranted() {
        if (!hasPermissions(App.PERMISSIONS)) {
            requestPermissions();
        }

        return hasPermissions(App.PERMISSIONS);
    }

    /**
     * Returns true once pairing params are loaded. Otherwise it starts a QR scan and returns
     * false, and the scanned text is later handed to App.setParams.
     */
    public boolean firmaIdMevcut() {

        if (App.PARAMS != null) return true;

        ScanQR();
        return false;
    }

    private void ScanQR() {

        ScanBarcodeHelper barcodeHelper = new ScanBarcodeHelper(this);

        barcodeHelper.setOnResultListener(result -> {app.setParams(result);});

        barcodeHelper.scan();
    }

    /**
     * True only if every given permission is granted; an empty list gives true.
     */
    public boolean hasPermissions(String... permissions) {

        for (String permission : permissions) {
            boolean hasPermission = (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED);
            if (!hasPermission) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        app = (App) getApplication();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void GoHome() {
        if (this instanceof MainActivity) return;

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses the MainActivity already in the task and drops the
        // screens above it, instead of starting a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Unlike GoHome(), this also runs from MainActivity, so the extra is delivered there too; only
     * MainActivity itself stays open.
     */
    public void GoHome(String extraName, String extra) {

        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(extraName, extra);
        startActivity(intent);
        if (!(this instanceof MainActivity)) finish();
    }

    /**
     * finishAffinity closes this task's activities, then the process is ended.
     */
    public void GoExit() {
        finishAffinity();
        System.exit(0);
    }

    /**
     * Without params this only starts the scan. The scan result only stores params, so moving on
     * needs another startApp call.
     */
    protected void startApp() {
        Log.d(getClass().getName(), "startApp");

        if (firmaIdMevcut()) {
            // With params, MainActivity opens after a one-second delay on the main thread, and
            // this screen closes.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Intent intent = new Intent(app, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }, 1000);
        }
    }

}
