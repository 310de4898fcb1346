/*
 * Records a tahsilat for one hesap into one kasa, both identified by intent extras. It shows the
 * hesap's name, number and balance and the kasa's code and name. When btnGonder is pressed it
 * reads the typed amount. A valid amount becomes a KasaHareketModel that is added to the kasa
 * hareket log, and the user is sent home.
 */
package com.pridatix.retromobilterminal;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pridatix.retromobilterminal.Common.Tools;
import com.pridatix.retromobilterminal.Models.HesapModel;
import com.pridatix.retromobilterminal.Models.KasaHareketModel;
import com.pridatix.retromobilterminal.Models.KasaModel;

public class TahsilatDetayActivity extends BaseActivity {
    TextView txtHesapAdi,txtHesapNo,txtBakiye,txtKasaKodu,txtKasaAdi,txtTutar,txtAciklama;
    ImageButton btnGonder,btnYazdir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tahsilat_detay);

        setFooterButtons(findViewById(R.id.footer_grup_button));

        app = (App) getApplication();

        // Either id is 0 when its extra is missing.
        final int hesapId = getIntent().getIntExtra("hesapId",0);
        final int kasaId = getIntent().getIntExtra("kasaId",0);

        double bakiye = app.getApiServisi().getHesapOzetiByHesapId(hesapId).Bakiye;
        HesapModel hesap = app.getApiServisi().getHesapById(hesapId);
        KasaModel kasa= app.getApiServisi().getKasaById(kasaId);


        txtHesapAdi =findViewById(R.id.activity_tahsilat_detay_txtHesapAdi);
        txtHesapAdi.setText(hesap.HesapAdi);

        txtHesapNo =findViewById(R.id.activity_tahsilat_detay_txtHesapNo);
        txtHesapNo.setText(hesap.HesapNo);

        txtBakiye =findViewById(R.id.activity_tahsilat_detay_txtBakiye);
        txtBakiye.setText(Tools.GetDecimalFormatToString(bakiye));

        txtKasaKodu =findViewById(R.id.activity_tahsilat_detay_txtKasaKodu);
        txtKasaKodu.setText(kasa.KasaKodu);

        txtKasaAdi =findViewById(R.id.activity_tahsilat_detay_txtKasaAdi);
        txtKasaAdi.setText(kasa.KasaAdi);

        txtTutar =findViewById(R.id.activity_tahsilat_detay_txtTutar);
        txtTutar.setSelected(true);

        // Built in code and never placed in the layout, so the saved description is always this
        // fixed text.
        txtAciklama =new TextView(this);
        txtAciklama.setText("Elden Tahsilat");

        btnYazdir = findViewById(R.id.activity_tahsilat_detay_btnYazdir);
        btnYazdir.setOnClickListener((x)->{});

        btnGonder = findViewById(R.id.activity_tahsilat_detay_btnGonder);
        btnGonder.setOnClickListener((x)->{
            String aciklama=txtAciklama.getText().toString();
            String tutarStr=txtTutar.getText().toString();
            // boş ya da geçersiz tutar kaydedilmez, uyarı verilir ve ekran açık kalır
            double tutar=0.0;
            try {
                // A comma is read as the decimal point, so "12,5" gives 12.5 as "12.5" does.
                tutar=Double.parseDouble(tutarStr.replace(',', '.'));
            } catch (Exception e) {
                Tools.ShowTostMessage(getString(R.string.msg_gecersiz_tutar));
                return;
            }
            // Reached only after parsing succeeds, so an unreadable amount never gets into the
            // log.
            KasaHareketModel k=new KasaHareketModel(hesapId,kasaId,tutar,0,aciklama );

            // Stored in the local log only; MainActivity's onResume uploads kasa hareket logs when
            // its lastTarget is tahsilat or gider.
            app.getApiServisi().addKasaHarLog(k);

            GoHome();
        });


    }
}
