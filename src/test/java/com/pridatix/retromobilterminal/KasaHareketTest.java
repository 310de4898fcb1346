/*
 * Tests for collections and expenses. Entries made on the detail screens go into the app's cash
 * movement log and show in the list they belong to. They are posted to the server once the main
 * screen resumes. Helpers drive the chain main → account list → movement list → cash box list →
 * entry screen. The field main keeps this test's main screen so that it can be resumed later.
 * gonderildi reads the saved log, and the tests poll it, because posting is asynchronous.
 */
package com.pridatix.retromobilterminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.pridatix.retromobilterminal.Models.KasaHareketModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.HostLauncher;

/**
 * Collections and expenses: queued in the cash log, sent when the main screen shows again.
 */
public class KasaHareketTest extends AppTestBase {

    /**
     * It is set by tahsilatlar or by the test itself; geriDon(main) needs it to be the screen
     * built in the same test.
     */
    MainActivity main;

    /** Main → Tahsilat → the account at that row → its movements. */
    TahsilatListActivity tahsilatlar(int hesapSirasi) throws Exception {
        main = anaEkran();
        Activity hesaplar = tikla(main, R.id.activity_main_btnTahsilat);
        // hesapSirasi is a position in the unfiltered list, so 0 is account 101 and 1 is account
        // 102.
        satir(hesaplar, R.id.activity_hesap_list_rsycHesapList, hesapSirasi).performClick();
        return sonraki(hesaplar);
    }

    /** + → the first cash box → the entry screen. */
    <T extends Activity> T yeniHareket(Activity liste, int btnYeniEkle) throws Exception {
        Activity kasalar = tikla(liste, btnYeniEkle);
        satir(kasalar, R.id.activity_kasa_list_rsycKasaList, 0).performClick();
        return sonraki(kasalar);
    }

    KasaHareketModel tahsilEt(TahsilatListActivity liste, String tutar) throws Exception {
        TahsilatDetayActivity detay = yeniHareket(liste, R.id.activity_tahsilat_list_btnYeniEkle);
        ((TextView) detay.findViewById(R.id.activity_tahsilat_detay_txtTutar)).setText(tutar);
        // A successful send must land on MainActivity, not back on the list.
        assertTrue(tikla(detay, R.id.activity_tahsilat_detay_btnGonder) instanceof MainActivity);
        List<KasaHareketModel> log = app.getApiServisi().getKasaHarLogList();
        // Each send appends, so the newest entry is the last one; two calls give entries 0 and 1
        // in order.
        return log.get(log.size() - 1);
    }

    /** Reads the saved log, and leaves the service's copy alone. */
    boolean gonderildi(String erpRef) {
        for (KasaHareketModel k : app.getApiServisi().getList(KasaHareketModel[].class, 9)) {
            if (k.ErpRef.equals(erpRef)) return k.Gonderildi;
        }
        // An ErpRef that is absent from the saved log counts as not sent.
        return false;
    }

    @Test
    public void tahsilatHesabinListesindeGorunurAnaEkrandaGonderilir() throws Exception {
        TahsilatListActivity liste = tahsilatlar(0);
        TahsilatDetayActivity detay = yeniHareket(liste, R.id.activity_tahsilat_list_btnYeniEkle);
        assertEquals("Yıldız Market", metin(detay, R.id.activity_tahsilat_detay_txtHesapAdi));
        assertEquals("1,250.75", metin(detay, R.id.activity_tahsilat_detay_txtBakiye));
        assertEquals("Merkez Kasa", metin(detay, R.id.activity_tahsilat_detay_txtKasaAdi));
        ((TextView) detay.findViewById(R.id.activity_tahsilat_detay_txtTutar)).setText("150.5");
        assertTrue(tikla(detay, R.id.activity_tahsilat_detay_btnGonder) instanceof MainActivity);

        // Resuming the movement list makes it reload from the log, so the new entry shows without
        // rebuilding the screen.
        geriDon(liste);
        assertEquals(1, satirSayisi(liste, R.id.activity_tahsilat_list_rsycHareketList));
        android.view.View satir = satir(liste, R.id.activity_tahsilat_list_rsycHareketList, 0);
        assertEquals("Merkez Kasa", metin(satir, R.id.rsyc_kasa_hareket_list_gorunum_txtKasa));
        assertEquals("Tutar: 150.5", metin(satir, R.id.rsyc_kasa_hareket_list_gorunum_txtTutar));
        assertEquals("Elden Tahsilat", metin(satir, R.id.rsyc_kasa_hareket_list_gorunum_txtAciklama));
        assertTrue(metin(satir, R.id.rsyc_kasa_hareket_list_gorunum_txtBaslik).startsWith("Tarih: "));

        KasaHareketModel hareket = app.getApiServisi().getKasaHarLogList().get(0);
        // Only resuming the main screen starts the upload; the server's first kasaharlist entry
        // must carry the same ErpRef and account 101.
        geriDon(main);
        HostLauncher.waitFor(() -> gonderildi(hareket.ErpRef));
        assertTrue(gonderildi(hareket.ErpRef));
        assertEquals(hareket.ErpRef, server.getList("kasaharlist").get(0).getAsJsonObject().get("ErpRef").getAsString());
        assertEquals(101, server.getList("kasaharlist").get(0).getAsJsonObject().get("HesapId").getAsInt());
    }

    @Test
    public void giderListedeGorunurAnaEkrandaGonderilir() throws Exception {
        main = anaEkran();
        GiderListActivity liste = tikla(main, R.id.activity_main_btnGider);
        GiderDetayActivity detay = yeniHareket(liste, R.id.activity_gider_list_btnYeniEkle);
        assertEquals("K01", metin(detay, R.id.activity_gider_detay_txtKasaKodu));
        ((TextView) detay.findViewById(R.id.activity_gider_detay_txtAciklama)).setText("Yakıt");
        ((TextView) detay.findViewById(R.id.activity_gider_detay_txtTutar)).setText("300");
        assertTrue(tikla(detay, R.id.activity_gider_detay_btnGonder) instanceof MainActivity);

        geriDon(liste);
        assertEquals("Yakıt", metin(satir(liste, R.id.activity_gider_list_rsycHareketList, 0), R.id.rsyc_kasa_hareket_list_gorunum_txtAciklama));
        KasaHareketModel gider = app.getApiServisi().getKasaHarLogList().get(0);
        // Expenses are logged with HesapId 0 and Islem 1.
        assertEquals(0, (int) gider.HesapId);
        assertEquals(1, (int) gider.Islem);
        geriDon(main);
        HostLauncher.waitFor(() -> gonderildi(gider.ErpRef));
        assertTrue(gonderildi(gider.ErpRef));
    }

    @Test
    public void herListeKendiHesabiniGosterirSilinenSilinmisKalir() throws Exception {
        TahsilatListActivity liste = tahsilatlar(0);
        KasaHareketModel birinci = tahsilEt(liste, "10");
        tahsilEt(liste, "20");
        geriDon(liste);
        assertEquals(2, satirSayisi(liste, R.id.activity_tahsilat_list_rsycHareketList));

        // The second account's list and the expense list both stay empty, so each list shows only
        // its own owner's entries from the shared log.
        assertEquals(0, satirSayisi(tahsilatlar(1), R.id.activity_tahsilat_list_rsycHareketList));
        assertEquals(0, satirSayisi(tikla(main, R.id.activity_main_btnGider), R.id.activity_gider_list_rsycHareketList));

        // Row 1 is the "20" entry; after OK the log keeps only birinci.
        satir(liste, R.id.activity_tahsilat_list_rsycHareketList, 1).performLongClick();
        tamam();
        assertEquals(1, satirSayisi(liste, R.id.activity_tahsilat_list_rsycHareketList));
        List<KasaHareketModel> log = app.getApiServisi().getKasaHarLogList();
        assertEquals(1, log.size());
        assertEquals(birinci.ErpRef, log.get(0).ErpRef);
        // Resuming once more still shows one row, so the deletion reached the stored log and not
        // only the adapter.
        geriDon(liste);
        assertEquals(1, satirSayisi(liste, R.id.activity_tahsilat_list_rsycHareketList));
    }

    @Test
    public void virgulluTutarKaydedilirGecersizTutarUyarir() throws Exception {
        // A comma decimal is accepted: "12,5" is stored as 12.5.
        assertEquals(12.5, tahsilEt(tahsilatlar(0), "12,5").Tutar, 0);

        GiderDetayActivity detay = yeniHareket(tikla(main, R.id.activity_main_btnGider), R.id.activity_gider_list_btnYeniEkle);
        ((TextView) detay.findViewById(R.id.activity_gider_detay_txtTutar)).setText("");
        // An empty amount starts no screen, so sonraki returns null; the entry screen stays open
        // and the log still holds only the 12.5 entry.
        assertNull(tikla(detay, R.id.activity_gider_detay_btnGonder));
        assertEquals(app.getString(R.string.msg_gecersiz_tutar), ShadowToast.getTextOfLatestToast());
        assertFalse(detay.isFinishing());
        assertEquals(1, app.getApiServisi().getKasaHarLogList().size());
    }

    @Test
    public void sunucuYoksaMesajVerirGonderilmemisKalir() throws Exception {
        TahsilatListActivity liste = tahsilatlar(0);
        // The server is stopped after the list is open, so the entry is logged locally but the
        // upload on resume fails.
        server.stop();
        KasaHareketModel hareket = tahsilEt(liste, "75");

        geriDon(main);
        HostLauncher.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.msg_servis_baglanti_yok), ShadowToast.getTextOfLatestToast());
        assertFalse(gonderildi(hareket.ErpRef));
    }
}
