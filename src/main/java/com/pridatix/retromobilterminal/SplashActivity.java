package com.pridatix.retromobilterminal;

import android.os.Bundle;

/**
 * Launcher. Paired, MainActivity opens after a second; unpaired, the QR scan pairs first.
 */
public class SplashActivity extends BaseActivity {

    boolean eslesmis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        eslesmis = App.PARAMS != null;
        allPermissionsGranted();
        // The scan registers for its result here, while the activity is being created.
        startApp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scan's result has paired the app by now, so MainActivity opens.
        if (!eslesmis && App.PARAMS != null) {
            eslesmis = true;
            startApp();
        }
    }
}
