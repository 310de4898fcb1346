/*
 * Tests of the account list screen opened from the main menu. They check filtering by the search
 * text, opening the chosen account's target screen with its id, clearing the picture of a reused
 * row, and showing every account when the device has no matching user. The ara helper types into
 * the search field and idles the main looper so that the filtered count can be read.
 */
package com.pridatix.retromobilterminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

public class HesapListActivityTest extends AppTestBase {

    int satirSayisi(Activity hesaplar) {
        return satirSayisi(hesaplar, R.id.activity_hesap_list_rsycHesapList);
    }

    void ara(Activity hesaplar, String metin) {
        ((EditText) hesaplar.findViewById(R.id.activity_hesap_list_txtFind)).setText(metin);
        // Setting the text triggers the filter; idling lets any update posted to the main looper
        // run before the rows are counted.
        idle();
    }

    @Test
    public void kullanicininHesaplariAranirSecilir() throws Exception {
        MainActivity main = anaEkran();
        Activity hesaplar = tikla(main, R.id.activity_main_btnSiparis);
        assertEquals(2, satirSayisi(hesaplar));
        assertEquals("Yıldız Market", metin(satir(hesaplar, R.id.activity_hesap_list_rsycHesapList, 0), R.id.rsyc_hesap_list_gorunum_txtHesapAdi));
        assertEquals("Hesap No: 120.01.001", metin(satir(hesaplar, R.id.activity_hesap_list_rsycHesapList, 0), R.id.rsyc_hesap_list_gorunum_txtHesapNo));

        // A full account number leaves one row, a shorter part of it leaves both, and an empty
        // text restores all of them.
        ara(hesaplar, "120.01.002");
        assertEquals(1, satirSayisi(hesaplar));
        ara(hesaplar, "120.01.00");
        assertEquals(2, satirSayisi(hesaplar));
        ara(hesaplar, "");
        assertEquals(2, satirSayisi(hesaplar));
        // The upper-case "BAKKAL" finds Deniz Bakkal, so the name match ignores case.
        ara(hesaplar, "BAKKAL");
        assertEquals(1, satirSayisi(hesaplar));
        satir(hesaplar, R.id.activity_hesap_list_rsycHesapList, 0).performClick();
        SiparisActivity siparis = sonraki(hesaplar);
        // With the filter applied, row 0 is Deniz Bakkal, whose id is 102; SiparisActivity gets
        // that id, and the list finishes itself.
        assertEquals(102, siparis.getIntent().getIntExtra("hesapId", 0));
        assertEquals("Deniz Bakkal", metin(siparis, R.id.activity_siparis_txtHesapAdi));
        assertTrue(hesaplar.isFinishing());
    }

    @Test
    public void resmiOlmayanHesapOncekininResminiGostermez() throws Exception {
        MainActivity main = anaEkran();
        // Base64-encodes the picture file and writes it as a Resim field into the first account
        // object of the cached hesaplist JSON, before the list screen reads it.
        String resim = Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get("stubs/images/su.png")));
        app.setUserPreferences("hesaplist", app.getUserPreferences("hesaplist", "").replaceFirst("\\{", "{\"Resim\":\"" + resim + "\","));
        Activity hesaplar = tikla(main, R.id.activity_main_btnSiparis);

        // One holder is bound to row 0, which has the picture, and then to row 1, which has none;
        // the second bind must clear the drawable rather than keep the earlier one.
        View resimli = yenidenBagla(hesaplar, R.id.activity_hesap_list_rsycHesapList, 0);
        assertNotNull(((ImageView) resimli.findViewById(R.id.rsyc_hesap_list_gorunum_imgHesapResim)).getDrawable());
        View resimsiz = yenidenBagla(hesaplar, R.id.activity_hesap_list_rsycHesapList, 0, 1);
        assertNull(((ImageView) resimsiz.findViewById(R.id.rsyc_hesap_list_gorunum_imgHesapResim)).getDrawable());
    }

    @Test
    public void hedefEkraniAcar() throws Exception {
        MainActivity main = anaEkran();
        // Tahsilat and Extre share the list screen: row 1 of the unfiltered list, id 102, must
        // open TahsilatListActivity or ExtreActivity with that id.
        int[] butonlar = {R.id.activity_main_btnTahsilat, R.id.activity_main_btnExtre};
        Class<?>[] ekranlar = {TahsilatListActivity.class, ExtreActivity.class};
        for (int i = 0; i < butonlar.length; i++) {
            Activity hesaplar = tikla(main, butonlar[i]);
            satir(hesaplar, R.id.activity_hesap_list_rsycHesapList, 1).performClick();
            Activity hedef = sonraki(hesaplar);
            assertEquals(ekranlar[i], hedef.getClass());
            assertEquals(102, hedef.getIntent().getIntExtra("hesapId", 0));
        }
    }

    @Test
    public void kullanicisiOlmayanCihazTumHesaplariGorur() throws Exception {
        // An unknown ANDROID_ID, followed by a rerun of onCreate, leaves no user (ErpId 0), and
        // the list then shows all three accounts instead of the user's two.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "baska-cihaz");
        app.onCreate();

        assertEquals(0, App.USER.ErpId);
        assertEquals(3, satirSayisi(tikla(anaEkran(), R.id.activity_main_btnSiparis)));
    }
}
