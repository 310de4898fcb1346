/*
 * Runs the app's start-up under Robolectric against a StubServer on a free port, with the device
 * ID and camera permission set before each test and App's static pairing and user cleared after
 * it. One test pairs through the launcher's QR scan and checks that MainActivity opens, the
 * pairing text is stored, and the lists are cached. One feeds text that is not a pairing and
 * checks the toast, then restarts with an empty stored pairing and expects a new scan. One starts
 * already paired and expects MainActivity only after one second.
 */
package com.pridatix.retromobilterminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.HostLauncher;
import stubs.StubServer;

/**
 * The start from a fresh install, through the launcher and the QR scan.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    StubServer server;
    App app;

    @Before
    public void kur() throws Exception {
        // Port 0 lets the server take a free port, which the tests read back with getPort to build
        // the pairing text.
        server = new StubServer(0).start();
        app = (App) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, HostLauncher.ANDROID_ID);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void durdur() {
        server.stop();
        // PARAMS and USER are statics that outlive each activity, so they are cleared here to keep
        // one test's pairing out of the next.
        App.PARAMS = null;
        App.USER = null;
    }

    @Test
    public void qrIleEslesirListelerGelirAnaEkranAcilir() throws Exception {
        String qr = "{\"firmaid\":\"1\",\"baseurl\":\"http://127.0.0.1:" + server.getPort() + "/api/\"}";

        Activity main = HostLauncher.startLauncher(app, qr);

        assertTrue(main instanceof MainActivity);
        assertEquals(qr, app.getUserPreferences("params", ""));
        // USER is filled from the server's reply on the main looper, so the looper is run until
        // ErpId turns positive, for up to ten seconds.
        HostLauncher.waitFor(() -> App.USER.ErpId > 0);
        assertEquals("Ahmet Yılmaz", App.USER.PrsAdi);
        for (String liste : new String[]{"hesaplist", "urunlist", "urungruplist", "siplist", "kasalist",
                "hesapozetlist", "urunstoklist", "urunharlist", "urunfislist", "userlist"}) {
            // Each list must be stored as a JSON array whose first element is an object, so an
            // empty array "[]" fails here.
            assertTrue(liste, app.getUserPreferences(liste, "").startsWith("[{"));
        }
    }

    @Test
    public void eslesmeMetniDegilseEslesmezSonrakiAcilistaYenidenTaratir() throws Exception {
        assertNull(HostLauncher.startLauncher(app, "merhaba"));

        assertEquals("Cihaz eşleşmesi başarısız!", ShadowToast.getTextOfLatestToast());
        assertNull(App.PARAMS);

        // The next start reads the emptied pairing back from disk, as another String.
        SharedPreferences prefs = app.getSharedPreferences("appdata", Context.MODE_PRIVATE);
        prefs.edit().remove("params").commit();
        prefs.edit().putString("params", new String("")).commit();
        app.onCreate();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(App.PARAMS);
        // A pending start-for-result shows that the splash asked for a new scan instead of moving
        // on.
        assertNotNull(shadowOf(splash).getNextStartedActivityForResult());
    }

    @Test
    public void eslesmisseBirSaniyeSonraAnaEkranAcilir() throws Exception {
        app.setParams("{\"firmaid\":\"1\",\"baseurl\":\"http://127.0.0.1:" + server.getPort() + "/api/\"}");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // With a stored pairing no scan is requested, and nothing starts until the main looper has
        // advanced one second.
        assertNull(shadowOf(splash).getNextStartedActivityForResult());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
