/*
 * Stand-in for the Android host, which can't be had here: it starts the app the way a phone
 * would, under Robolectric, and does Android's part and no more. It starts the stub server on the
 * port of the pairing text (-Dqr), sets the device's ANDROID_ID, grants the camera, launches the
 * manifest's launcher activity, answers the camera's QR scan with the pairing text, runs the main
 * looper until MainActivity shows, prints that screen and the lists the app cached, then stops the
 * server. README's start command runs it.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class HostLauncher {

    public static final String ANDROID_ID = "a1b2c3d4e5f60708";

    @Test
    public void start() throws Exception {
        String qr = System.getProperty("qr", "{\"firmaid\":\"1\",\"baseurl\":\"http://127.0.0.1:8080/api/\"}");
        Matcher port = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher(qr);
        StubServer server = new StubServer(port.find() ? Integer.parseInt(port.group(1)) : 8080).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

            Activity main = startLauncher(app, qr);
            if (main == null) {
                System.out.println("== MainActivity did not open; toast: " + ShadowToast.getTextOfLatestToast());
                return;
            }
            waitFor(() -> app.getSharedPreferences("appdata", 0).contains("userlist"));

            System.out.println("== " + main.getClass().getSimpleName());
            print(main.getWindow().getDecorView());
            System.out.println("== cached lists");
            SharedPreferences prefs = app.getSharedPreferences("appdata", 0);
            for (Map.Entry<String, ?> e : new TreeMap<>(prefs.getAll()).entrySet()) {
                System.out.println(e.getKey() + ": " + e.getValue());
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Launches the manifest's launcher activity, answers its QR scan, and returns MainActivity once
     * the launcher has started it, or null.
     */
    public static Activity startLauncher(Application app, String qr) throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        ShadowActivity.IntentForResult scan = shadowOf(launcher.get()).getNextStartedActivityForResult();
        if (scan != null) {
            // The camera's screen covers the launcher, then hands back the scanned text.
            launcher.pause().stop();
            shadowOf(launcher.get()).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", qr));
            launcher.restart().resume();
        }
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && intent.getComponent().getClassName().endsWith(".MainActivity")) next[0] = intent;
            return next[0] != null;
        });
        if (next[0] == null) return null;
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0])
                .setup().get();
    }

    public interface Condition {
        boolean holds();
    }

    /**
     * Runs the main looper, where the server's replies arrive, until the condition holds or ten
     * seconds pass.
     */
    public static void waitFor(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.holds() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ImageButton) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
