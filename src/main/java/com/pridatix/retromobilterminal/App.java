/*
 * Keeps app-wide state in static fields: the pairing params read as JSON from the "appdata"
 * preferences, the device's ANDROID_ID, the logged-in user and one ApiService. init runs at
 * onCreate and again from setParams, so storing a new params string rebuilds the service at once.
 * When no params are stored, or they fail to parse, init stops before DEVICE_ID and apiServisi are
 * set. In that case getBaseUrl and getFirmaId read PARAMS, which is then null.
 */
package com.pridatix.retromobilterminal;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pridatix.retromobilterminal.Common.AppParams;
import com.pridatix.retromobilterminal.Models.UserModel;
import com.pridatix.retromobilterminal.api.ApiService;

public class App extends Application {


    /**
     * BaseActivity checks and requests these permissions as one group.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA
    };
    public static Context appContext;
    public static String DEVICE_ID;
    public static boolean exitAllIntents = false;
    public static UserModel USER;
    public static AppParams PARAMS;
    private SharedPreferences sharedPreferences;
    private ApiService apiServisi;

    /**
     * Preferences and appContext are set before the early returns, so getUserPreferences works
     * even without params.
     */
    private void init() {
        sharedPreferences = getSharedPreferences("appdata", Context.MODE_PRIVATE);
        appContext = getApplicationContext();
        String params = getUserPreferences("params", "");

        if (params.isEmpty()) return;

        try {
            PARAMS = new Gson().fromJson(params, AppParams.class);
        } catch (Exception ex) {
            // Bad JSON is cleared so the next start does not try to parse it again; PARAMS keeps
            // whatever value it had before.
            setUserPreferences("params", "");
            Toast.makeText(getApplicationContext(), "Cihaz eşleşmesi başarısız!", Toast.LENGTH_SHORT).show();
            return;
        }

        DEVICE_ID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        apiServisi = new ApiService(this);
    }

    public void setUser(UserModel value) {
        USER = value;
    }

    public String getUserPreferences(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void setUserPreferences(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Persists the raw scanned text and re-runs init, which parses it into PARAMS and builds a new
     * ApiService.
     */
    public void setParams(String value) {
        setUserPreferences("params", value);
        init();
    }

    public ApiService getApiServisi() {
        return apiServisi;
    }

    /**
     * The device's ANDROID_ID. Context.getDeviceId() (API 34) returns an int, so this one takes
     * the name of the "cihazid" setting that shows it.
     */
    public String getCihazId() {
        return DEVICE_ID;
    }

    public String getBaseUrl() {
        return PARAMS.baseurl;
    }

    public String getFirmaId() {
        return PARAMS.firmaid;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }


}
