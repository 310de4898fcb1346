/*
 * Tests for order entry. They cover picking an account, creating an order, and adding lines by a
 * typed code, a scanned barcode or a search. They also cover choosing units and quantities,
 * deleting lines, confirming orders and reopening them. An order lives in the service's order log
 * under its ErpRef until it is sent. The tests check the saved siploglist JSON and the server's
 * siplist, and they poll with waitFor because sends are asynchronous. SUNUCU_SIPARISI is the
 * ErpRef of the order the server already holds.
 */
package com.pridatix.retromobilterminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pridatix.retromobilterminal.Models.SiparisModel;
import com.pridatix.retromobilterminal.Models.SiparisSatirModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.HostLauncher;

public class SiparisTest extends AppTestBase {

    static final String SUNUCU_SIPARISI = "7d2e8b41-0000-4000-8000-000000000001";

    /**
     * Opens the orders of the account at row 0, Yıldız Market.
     */
    SiparisActivity siparisler() throws Exception {
        Activity hesaplar = tikla(anaEkran(), R.id.activity_main_btnSiparis);
        satir(hesaplar, R.id.activity_hesap_list_rsycHesapList, 0).performClick();
        return sonraki(hesaplar);
    }

    /**
     * Types the code and presses Enter, which looks it up and starts KalemDetayActivity; sonraki
     * returns null when nothing starts.
     */
    KalemDetayActivity kodYaz(UrunListActivity urunler, String kod) throws Exception {
        EditText find = urunler.findViewById(R.id.activity_urun_list_txtFind);
        find.setText(kod);
        find.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return sonraki(urunler);
    }

    /**
     * Looks through the server's received siplist for the ErpRef.
     */
    boolean sunucudaVar(String erpRef) {
        for (JsonElement s : server.getList("siplist")) {
            if (s.getAsJsonObject().get("ErpRef").getAsString().equals(erpRef)) return true;
        }
        return false;
    }

    @Test
    public void yeniSiparisKalemlerToplamOnayVeYenidenAcma() throws Exception {
        SiparisActivity siparisler = siparisler();
        assertEquals("Yıldız Market", metin(siparisler, R.id.activity_siparis_txtHesapAdi));
        assertEquals("120.01.001", metin(siparisler, R.id.activity_siparis_txtHesapNo));
        assertEquals("1,250.75", metin(siparisler, R.id.activity_siparis_txtHesapBakiye));

        SiparisDetayActivity detay = tikla(siparisler, R.id.activity_siparis_btnYeniSiparis);
        // The new order's ErpRef arrives as an extra and keys the order in the log for the later
        // checks.
        String erpRef = detay.getIntent().getStringExtra("erpRef");

        // a typed code with Enter
        UrunListActivity urunler = tikla(detay, R.id.activity_siparis_detay_btnSipKalemEkle);
        // Adding the item at once keeps the default unit and quantity 1.
        tikla(kodYaz(urunler, "8690000000011"), R.id.activity_kalem_detay_btnSepeteEkle);

        // a scanned barcode, the second unit, quantity 2
        urunler.findViewById(R.id.activity_urun_list_btnScanBarcode).performClick();
        // The scan is started for a result, and the test hands back a RESULT_OK intent carrying
        // SCAN_RESULT.
        ShadowActivity.IntentForResult scan = shadowOf(urunler).getNextStartedActivityForResult();
        shadowOf(urunler).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "8690000000021"));
        KalemDetayActivity kalem = sonraki(urunler);
        assertEquals("Çay 1 kg", metin(kalem, R.id.activity_kalem_detay_txtUrunAdi));
        assertEquals("120", metin(kalem, R.id.activity_kalem_detay_txtUrunFiyat));
        // Row 1 of the unit list is Koli: choosing it changes the price from 120 to 1,380.
        satir(kalem, R.id.activity_kalem_detay_rsycBirimList, 1).performClick();
        assertEquals("1,380", metin(kalem, R.id.activity_kalem_detay_txtUrunFiyat));
        // The plus button raises the quantity from 1 to 2.
        kalem.findViewById(R.id.numerik_left_right_btnArtir).performClick();
        tikla(kalem, R.id.activity_kalem_detay_btnSepeteEkle);
        assertTrue(kalem.isFinishing());

        geriDon(detay);
        // 2,765 = 5 for the first line + 2 × 1,380 for the tea line.
        assertEquals("2,765", metin(detay, R.id.activity_siparis_detay_txtSipTutar));
        // Satirlar index 1 is the tea line, which stores the chosen unit's id, the quantity and
        // the unit price.
        SiparisSatirModel koli = app.getApiServisi().getSipLogByErpRef(erpRef).Satirlar.get(1);
        assertEquals(22, (int) koli.BirimId);
        assertEquals(2.0, koli.Miktar, 0);
        assertEquals(1380.0, koli.Fiyat, 0);
        assertEquals("Su 0,5 L", metin(satir(detay, R.id.activity_siparis_detay_rsycSiparisKalemList, 0), R.id.rsyc_siparis_satir_list_gorunum_txtUrunAdi));

        // a line is deleted after OK
        satir(detay, R.id.activity_siparis_detay_rsycSiparisKalemList, 0).performLongClick();
        // The line is removed only after the confirmation dialog's OK.
        tamam();
        assertEquals(1, app.getApiServisi().getSipLogByErpRef(erpRef).Satirlar.size());

        // Confirming finishes the screen and sends the order; the test polls until the log entry
        // is marked Gonderildi.
        detay.findViewById(R.id.activity_siparis_detay_btnSipOnay).performClick();
        assertTrue(detay.isFinishing());
        HostLauncher.waitFor(() -> app.getApiServisi().getSipLogByErpRef(erpRef).Gonderildi);
        assertTrue(sunucudaVar(erpRef));

        // The order list holds the server's order and the new one, so both rows are opened and the
        // one carrying the new ErpRef is kept.
        geriDon(siparisler);
        SiparisDetayActivity yeniden = null;
        for (int i = 0; i < 2; i++) {
            satir(siparisler, R.id.activity_siparis_rsycSiparisList, i).performClick();
            SiparisDetayActivity acilan = sonraki(siparisler);
            if (acilan.getIntent().getStringExtra("erpRef").equals(erpRef)) yeniden = acilan;
        }
        // 2,760 = 2 × 1,380, now that the 5 water line is gone.
        assertEquals("2,760", metin(yeniden, R.id.activity_siparis_detay_txtSipTutar));
    }

    @Test
    public void satiraDokununcaMiktariKendiSatirindaDegisir() throws Exception {
        SiparisDetayActivity detay = tikla(siparisler(), R.id.activity_siparis_btnYeniSiparis);
        String erpRef = detay.getIntent().getStringExtra("erpRef");
        UrunListActivity urunler = tikla(detay, R.id.activity_siparis_detay_btnSipKalemEkle);
        tikla(kodYaz(urunler, "8690000000011"), R.id.activity_kalem_detay_btnSepeteEkle);
        tikla(kodYaz(urunler, "8690000000031"), R.id.activity_kalem_detay_btnSepeteEkle);
        geriDon(detay);

        // Tapping an existing line starts the item screen with that line in the "kalem" extra.
        satir(detay, R.id.activity_siparis_detay_rsycSiparisKalemList, 0).performClick();
        // A device hands the intent on through a Parcel, so "kalem" arrives as a copy.
        Parcel parcel = Parcel.obtain();
        // Writing the intent to a Parcel and reading it back gives the screen its own copy, so the
        // change must reach the log through the screen's save, not through a shared object.
        shadowOf(detay).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        KalemDetayActivity kalem = ac(KalemDetayActivity.class, Intent.CREATOR.createFromParcel(parcel));
        ((EditText) kalem.findViewById(R.id.numerik_left_right_edtValue)).setText("9,5");
        tikla(kalem, R.id.activity_kalem_detay_btnSepeteEkle);

        assertEquals(app.getString(R.string.msg_urun_guncellendi), ShadowToast.getTextOfLatestToast());
        for (SiparisModel kayitli : new Gson().fromJson(app.getUserPreferences("siploglist", ""), SiparisModel[].class)) {
            if (!kayitli.ErpRef.equals(erpRef)) continue;
            assertEquals(2, kayitli.Satirlar.size());
            assertEquals(9.5, kayitli.Satirlar.get(0).Miktar, 0);
            assertEquals(1.0, kayitli.Satirlar.get(1).Miktar, 0);
            return;
        }
        // Reached only when the order is missing from siploglist.
        throw new AssertionError("siploglist has no " + erpRef);
    }

    @Test
    public void aramaKisalincaGenislerSatirOncekiniGostermez() throws Exception {
        SiparisActivity siparisler = siparisler();
        SiparisDetayActivity detay = tikla(siparisler, R.id.activity_siparis_btnYeniSiparis);
        UrunListActivity urunler = tikla(detay, R.id.activity_siparis_detay_btnSipKalemEkle);
        EditText find = urunler.findViewById(R.id.activity_urun_list_txtFind);
        // "U002" matches one product; shortening the text to "U00" widens the result back to
        // three, so each filter starts from the full list.
        find.setText("U002");
        assertEquals(1, satirSayisi(urunler, R.id.activity_urun_list_rsycUrunList));
        find.setText("U00");
        assertEquals(3, satirSayisi(urunler, R.id.activity_urun_list_rsycUrunList));

        // the first row shows the water's picture, then the tea, which has none
        ImageView resim = satir(urunler, R.id.activity_urun_list_rsycUrunList, 0).findViewById(R.id.rsyc_urun_list_gorunum_imgUrunResim);
        // The row first shows a loading drawable, which changes once the water's picture has
        // loaded; the test polls for that change.
        Drawable yukleniyor = resim.getDrawable();
        HostLauncher.waitFor(() -> resim.getDrawable() != yukleniyor);
        Drawable su = resim.getDrawable();
        assertNotSame(yukleniyor, su);
        find.setText("Çay");
        // After the search for Çay, the same ImageView is reused for row 0, and it must no longer
        // show the water's picture.
        assertSame(resim, satir(urunler, R.id.activity_urun_list_rsycUrunList, 0).findViewById(R.id.rsyc_urun_list_gorunum_imgUrunResim));
        assertNotSame(su, resim.getDrawable());

        // an orange row for an order with Durumu 2, then a row for another order
        urunler.finish();
        detay.finish();
        geriDon(siparisler);
        // Durumu is changed on the server order held in the service; rebinding row 0 must then set
        // a background, and rebinding the same holder to row 1 must remove it.
        app.getApiServisi().getSiparisByErpRef(SUNUCU_SIPARISI).Durumu = 2;
        assertNotNull(yenidenBagla(siparisler, R.id.activity_siparis_rsycSiparisList, 0).getBackground());
        assertNull(yenidenBagla(siparisler, R.id.activity_siparis_rsycSiparisList, 0, 1).getBackground());
    }

    @Test
    public void bilinmeyenKodMesajVerir() throws Exception {
        SiparisDetayActivity detay = tikla(siparisler(), R.id.activity_siparis_btnYeniSiparis);
        UrunListActivity urunler = tikla(detay, R.id.activity_siparis_detay_btnSipKalemEkle);

        // Enter looks up barcodes, so the product code U001 finds nothing: no screen starts, a
        // toast shows and the field is cleared.
        assertNull(kodYaz(urunler, "U001"));
        assertEquals(app.getString(R.string.msg_barkod_bulunamadi), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) urunler.findViewById(R.id.activity_urun_list_txtFind)).getText().toString());
    }

    @Test
    public void sunucununSiparisiAcilirGonderilmisSatiriSilinmez() throws Exception {
        SiparisActivity siparisler = siparisler();
        // Row 0 is the server's order, number 5001 with a total of 50; its log entry is found
        // under that ErpRef and is not marked sent.
        satir(siparisler, R.id.activity_siparis_rsycSiparisList, 0).performClick();
        SiparisDetayActivity detay = sonraki(siparisler);

        assertEquals("5001", metin(detay, R.id.activity_siparis_detay_txtSipNo));
        assertEquals("50", metin(detay, R.id.activity_siparis_detay_txtSipTutar));
        SiparisModel log = app.getApiServisi().getSipLogByErpRef(SUNUCU_SIPARISI);
        assertFalse(log.Gonderildi);

        // A long press on a line of this order shows msg_urun_gonderildi_sil instead of asking for
        // confirmation, and the line stays.
        satir(detay, R.id.activity_siparis_detay_rsycSiparisKalemList, 0).performLongClick();
        assertEquals(app.getString(R.string.msg_urun_gonderildi_sil), ShadowToast.getTextOfLatestToast());
        assertEquals(1, log.Satirlar.size());
    }

    @Test
    public void listedenCikincaGonderilirSunucununDondurduguLogDuser() throws Exception {
        SiparisActivity siparisler = siparisler();
        SiparisDetayActivity detay = tikla(siparisler, R.id.activity_siparis_btnYeniSiparis);
        String erpRef = detay.getIntent().getStringExtra("erpRef");
        // The empty new order is closed and the list left with Back; leaving the list sends the
        // order to the server.
        detay.finish();

        siparisler.onBackPressed();
        HostLauncher.waitFor(() -> sunucudaVar(erpRef));
        assertTrue(sunucudaVar(erpRef));

        // The first refresh asks the server, and waitFor holds until the cached siplist contains
        // the new ErpRef; the second refresh then runs with that list cached.
        app.getApiServisi().refreshSiparisList();
        HostLauncher.waitFor(() -> app.getUserPreferences("siplist", "").contains(erpRef));
        app.getApiServisi().refreshSiparisList();
        // The list keeps the server's order first and the new one second, and the new order's log
        // entry is gone once the server has returned it.
        List<SiparisModel> liste = app.getApiServisi().getSiparisList();
        assertEquals(SUNUCU_SIPARISI, liste.get(0).ErpRef);
        assertEquals(erpRef, liste.get(1).ErpRef);
        assertEquals(2, liste.size());
        assertNull(app.getApiServisi().getSipLogByErpRef(erpRef));
    }

    @Test
    public void birimeUzunBasincaUrunAciklamasi() throws Exception {
        SiparisDetayActivity detay = tikla(siparisler(), R.id.activity_siparis_btnYeniSiparis);
        KalemDetayActivity kalem = kodYaz(tikla(detay, R.id.activity_siparis_detay_btnSipKalemEkle), "8690000000022");

        // A long press on unit row 1 opens UrunDetayActivity with the product's description,
        // rather than choosing that unit.
        satir(kalem, R.id.activity_kalem_detay_rsycBirimList, 1).performLongClick();
        UrunDetayActivity urunDetay = sonraki(kalem);
        assertEquals("Siyah çay, 1 kg paket", metin(urunDetay, R.id.activity_kalem_detay_txtUrunAciklama));
    }
}
