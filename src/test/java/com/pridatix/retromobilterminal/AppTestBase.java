package com.pridatix.retromobilterminal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

import stubs.HostLauncher;
import stubs.StubServer;

/**
 * Pairs the app with a stub server on a free port of 127.0.0.1 and waits for its lists, as a
 * paired phone has them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;
    protected App app;

    @Before
    public void eslestir() throws Exception {
        server = new StubServer(0).start();
        app = (App) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, HostLauncher.ANDROID_ID);
        app.setParams("{\"firmaid\":\"1\",\"baseurl\":\"http://127.0.0.1:" + server.getPort() + "/api/\"}");
        HostLauncher.waitFor(() -> App.USER.ErpId > 0 && !app.getUserPreferences("urunharlist", "").isEmpty());
        // The lists arrived after ApiService read them; a new start reads them from the cache.
        app.onCreate();
    }

    @After
    public void durdur() {
        server.stop();
        App.PARAMS = null;
        App.USER = null;
    }

    private final Map<Activity, ActivityController<?>> ekranlar = new HashMap<>();

    protected MainActivity anaEkran() {
        return ac(MainActivity.class, null);
    }

    protected <T extends Activity> T ac(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        ekranlar.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** The screen shows again after the one above it closed. */
    protected void geriDon(Activity activity) {
        ekranlar.get(activity).pause().resume();
        idle();
    }

    /** Builds the screen that the activity started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T sonraki(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) ac(cls, intent);
    }

    protected <T extends Activity> T tikla(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        idle();
        return sonraki(from);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row views of a list, laid out. */
    protected static View satir(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** One row bound to each position in turn, as a recycled row is; returns the row's view. */
    @SuppressWarnings("unchecked")
    protected static View yenidenBagla(Activity activity, int listId, int... positions) {
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        for (int position : positions) adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static int satirSayisi(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    protected static String metin(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String metin(Activity activity, int id) {
        return metin(activity.getWindow().getDecorView(), id);
    }

    /** Presses OK on the ok/cancel dialog that shows. */
    protected static void tamam() {
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_alert_dialog_ok_cancel_btnOk).performClick();
        idle();
    }
}
