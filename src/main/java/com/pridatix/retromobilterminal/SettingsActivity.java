/*
 * Settings screen that shows the pairing values read only. onCreate sets the layout and the footer
 * buttons, and on a first creation only it places a SettingsFragment into R.id.settings. The
 * fragment loads root_preferences, then fills four summaries from App: the base URL, the device
 * id, the user's name and the installed version name. Each summary goes through setOzet, which
 * shows a fallback text for a null or empty value.
 */
package com.pridatix.retromobilterminal;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Shows the server address, the device id, the user's name and the version, read only.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setFooterButtons(findViewById(R.id.footer_grup_button));

        // This runs only on a first creation: after a recreation the fragment manager restores the
        // fragment itself, and replacing it again would build a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings, new SettingsFragment())
                    .commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);

            App app = (App) requireActivity().getApplication();
            setOzet("baseurl", app.getBaseUrl());
            setOzet("cihazid", app.getCihazId());
            setOzet("username", App.USER.PrsAdi);
            // If the package record is not found, null is passed, and setOzet turns it into the
            // fallback text like any empty value.
            try {
                setOzet("surum", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                setOzet("surum", null);
            }
        }

        /**
         * A missing value shows dscr_pref_alinamadi.
         */
        private void setOzet(String key, String value) {
            // TextUtils.isEmpty is true for both null and "", so either one shows
            // dscr_pref_alinamadi.
            findPreference(key).setSummary(TextUtils.isEmpty(value) ? getString(R.string.dscr_pref_alinamadi) : value);
        }
    }
}
