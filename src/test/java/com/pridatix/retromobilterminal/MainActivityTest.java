/*
 * Tests of the main menu and the shared footer. Each of the six menu buttons opens its own screen.
 * On a sub-screen, the footer either opens settings, whose summaries show the pairing values, or
 * returns home.
 */
package com.pridatix.retromobilterminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void altiButonKendiEkraniniAcar() throws Exception {
        MainActivity main = anaEkran();

        // Siparis, Tahsilat and Extre all open HesapListActivity, which is told its destination by
        // the "target" extra.
        assertEquals("siparis", tikla(main, R.id.activity_main_btnSiparis).getIntent().getStringExtra("target"));
        assertEquals("tahsilat", tikla(main, R.id.activity_main_btnTahsilat).getIntent().getStringExtra("target"));
        Activity extre = tikla(main, R.id.activity_main_btnExtre);
        assertTrue(extre instanceof HesapListActivity);
        assertEquals("extre", extre.getIntent().getStringExtra("target"));
        assertTrue(tikla(main, R.id.activity_main_btnStokGozlem) instanceof StokGozlemActivity);
        assertTrue(tikla(main, R.id.activity_main_btnRapor) instanceof RaporActivity);
        assertTrue(tikla(main, R.id.activity_main_btnGider) instanceof GiderListActivity);
    }

    @Test
    public void altBilgiAnaSayfaVeAyarlar() throws Exception {
        MainActivity main = anaEkran();
        Activity stok = tikla(main, R.id.activity_main_btnStokGozlem);

        SettingsActivity ayarlar = tikla(stok, R.id.footer_grup_button_btnBottomSettings);
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) ayarlar.getSupportFragmentManager().findFragmentById(R.id.settings);
        // The summaries come from the pairing made in AppTestBase: the base URL with the server's
        // port, the ANDROID_ID written there, the user the server returned, and the version name.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/api/", fragment.findPreference("baseurl").getSummary());
        assertEquals(stubs.HostLauncher.ANDROID_ID, fragment.findPreference("cihazid").getSummary());
        assertEquals("Ahmet Yılmaz", fragment.findPreference("username").getSummary());
        assertEquals("1.0", fragment.findPreference("surum").getSummary());

        // Home starts MainActivity and finishes the sub-screen it was pressed on.
        Activity home = tikla(stok, R.id.footer_grup_button_btnBottomHome);
        assertTrue(home instanceof MainActivity);
        assertTrue(stok.isFinishing());

        // GoHome called on MainActivity itself passes the extra on, but does not finish the
        // screen.
        main.GoHome("mesaj", "x");
        assertEquals("x", shadowOf(main).getNextStartedActivity().getStringExtra("mesaj"));
        assertFalse(main.isFinishing());
    }
}
