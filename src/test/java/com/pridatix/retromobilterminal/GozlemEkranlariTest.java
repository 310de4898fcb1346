/*
 * Robolectric tests for the account statement, the stock view and the sales report. They run after
 * AppTestBase has paired the app and cached the server's lists. Each test walks from the main
 * screen by clicks, then reads texts and row counts from the laid-out lists. The last test stops
 * the server first, to check that the screens still fill from the cache and that the connection
 * toast appears.
 */
package com.pridatix.retromobilterminal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.pridatix.retromobilterminal.Adapters.HesapHareketAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.HostLauncher;

/**
 * The statement, stock view and sales report, read from the cached lists.
 */
public class GozlemEkranlariTest extends AppTestBase {

    @Test
    public void ekstreBakiyeVeHareketler() throws Exception {
        // The statement is reached through the account list: the Extre button opens it, and
        // tapping row 0 starts ExtreActivity for Yıldız Market.
        Activity hesaplar = tikla(anaEkran(), R.id.activity_main_btnExtre);
        satir(hesaplar, R.id.activity_hesap_list_rsycHesapList, 0).performClick();
        ExtreActivity extre = sonraki(hesaplar);

        assertEquals("Yıldız Market", metin(extre, R.id.activity_extre_txtHesapAdi));
        assertEquals("120.01.001", metin(extre, R.id.activity_extre_txtHesapNo));
        // The balance is shown with a thousands comma and two decimals.
        assertEquals("1,250.75", metin(extre, R.id.activity_extre_txtBakiye));
        assertEquals(2, satirSayisi(extre, R.id.activity_extre_rsycHareketList));
        View satir = satir(extre, R.id.activity_extre_rsycHareketList, 1);
        assertEquals("Tarih: 05-12-2026   Alacak Tahakkuk", metin(satir, R.id.rsyc_hesap_hareket_list_gorunum_txtBaslik));
        assertEquals("Tutar: 200", metin(satir, R.id.rsyc_hesap_hareket_list_gorunum_txtTutar));
        assertEquals("Tahsilat", metin(satir, R.id.rsyc_hesap_hareket_list_gorunum_txtIslemTipi));
        assertEquals("Nakit tahsilat", metin(satir, R.id.rsyc_hesap_hareket_list_gorunum_txtAciklama));
        // A HesapHareketAdapter built with 0 as its second argument reports no rows.
        assertEquals(0, new HesapHareketAdapter(extre, 0).getItemCount());
    }

    @Test
    public void stokSatirlariUrunuBilinmeyenDisarida() throws Exception {
        StokGozlemActivity stok = tikla(anaEkran(), R.id.activity_main_btnStokGozlem);

        assertEquals(3, satirSayisi(stok, R.id.activity_stok_gozlem_rsycUrunHareketList));
        // Row 2 carries the Koli unit of product U002, with a stock of 3.
        View koli = satir(stok, R.id.activity_stok_gozlem_rsycUrunHareketList, 2);
        assertEquals("Ürün Adı: Çay 1 kg", metin(koli, R.id.rsyc_urun_stok_list_gorunum_txtSatir1));
        assertEquals("Ürün Kodu: U002        Birim: Koli", metin(koli, R.id.rsyc_urun_stok_list_gorunum_txtSatir2));
        assertEquals("3", metin(koli, R.id.rsyc_urun_stok_list_gorunum_txtSatir3));
    }

    @Test
    public void raporGrupToplamlariSifirOlanDisarida() throws Exception {
        RaporActivity rapor = tikla(anaEkran(), R.id.activity_main_btnRapor);

        assertEquals(2, satirSayisi(rapor, R.id.activity_rapor_rsycUrunHareketList));
        View gida = satir(rapor, R.id.activity_rapor_rsycUrunHareketList, 1);
        assertEquals("Gıda\tSatış Toplamı", metin(gida, R.id.rsyc_urun_hareket_list_gorunum_txtAciklama));
        assertEquals("285.5", metin(gida, R.id.rsyc_urun_hareket_list_gorunum_txtToplam));
        // The header total 385.5 exceeds the Gıda row's 285.5, so it sums both group rows, and the
        // other row holds 100.
        assertEquals("385.5", metin(rapor, R.id.activity_rapor_txtToplamTutar));
    }

    @Test
    public void sunucuYoksaEkranlarOnbellektenAcilir() throws Exception {
        // The server is stopped before the main screen is built, so the refreshes fail and the
        // screens have only the cached lists.
        server.stop();
        MainActivity main = anaEkran();

        StokGozlemActivity stok = tikla(main, R.id.activity_main_btnStokGozlem);
        // The failure toast arrives asynchronously, so the test polls for it before comparing the
        // text.
        HostLauncher.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.msg_servis_baglanti_yok), ShadowToast.getTextOfLatestToast());
        assertEquals(3, satirSayisi(stok, R.id.activity_stok_gozlem_rsycUrunHareketList));
        // The row counts match the online tests: two accounts and two report groups.
        assertEquals(2, satirSayisi(tikla(main, R.id.activity_main_btnSiparis), R.id.activity_hesap_list_rsycHesapList));
        assertEquals(2, satirSayisi(tikla(main, R.id.activity_main_btnRapor), R.id.activity_rapor_rsycUrunHareketList));
    }
}
