package com.pridatix.retromobilterminal;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pridatix.retromobilterminal.Common.Tools;
import com.pridatix.retromobilterminal.Models.KasaHareketModel;
import com.pridatix.retromobilterminal.Models.KasaModel;

public class GiderDetayActivity extends BaseActivity {


    TextView txtKasaKodu;
    TextView txtKasaAdi;
    TextView txtAciklama;
    TextView txtTutar;
    ImageButton btnGonder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gider_detay);
        setFooterButtons(findViewById(R.id.footer_grup_button));

        int kasaId = getIntent().getIntExtra("kasaId",0);
        KasaModel kasa = app.getApiServisi().getKasaById(kasaId);
        txtKasaKodu = findViewById(R.id.activity_gider_detay_txtKasaKodu);
        txtKasaKodu.setText(kasa.KasaKodu);
        txtKasaAdi = findViewById(R.id.activity_gider_detay_txtKasaAdi);
        txtKasaAdi.setText(kasa.KasaAdi);
        txtTutar = findViewById(R.id.activity_gider_detay_txtTutar);
        txtTutar.setSelected(true);
        txtAciklama = findViewById(R.id.activity_gider_detay_txtAciklama);

        btnGonder = findViewById(R.id.activity_gider_detay_btnGonder);
        btnGonder.setOnClickListener(v -> {

            String aciklama = txtAciklama.getText().toString();
            String tutarStr = txtTutar.getText().toString();
            // An empty amount stays 0. Double.parseDouble accepts "12.50" but rejects "12,50",
            // which is then sent as 0 as well.
            double tutar = 0;
            if (!tutarStr.isEmpty()) {
                try {
                    tutar = Double.parseDouble(tutarStr);
                } catch (Exception ex) {
                    // an unparsable amount is sent as zero
                }
            }
            KasaHareketModel logRec = new KasaHareketModel(0, kasaId, tutar, 1, aciklama);

            // The record is handed to the API service before going home. Text fields are not
            // cleared because the screen finishes.
            app.getApiServisi().addKasaHarLog(logRec);
            GoHome();
        });
    }

    @Override
    public void onBackPressed() {

        Tools.ShowTostMessage(app.getString(R.string.msg_gider_gonderim_sirasina_eklendi));
        super.onBackPressed();
    }
}
