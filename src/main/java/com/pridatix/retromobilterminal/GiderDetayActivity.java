/*
 * Records an expense against one cash box. It loads the box named by the "kasaId" extra and takes
 * a description and an amount. On send it builds a KasaHareketModel, queues it with
 * ApiService.addKasaHarLog and returns to the main screen.
 */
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

        // A missing extra gives 0, which is passed to getKasaById as it is.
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
            // A comma is read as the decimal point, so "12,50" gives 12.5. An empty or unparsable
            // amount is not queued: a warning shows and the screen stays open.
            double tutar = 0;
            try {
                tutar = Double.parseDouble(tutarStr.replace(',', '.'));
            } catch (Exception ex) {
                Tools.ShowTostMessage(getString(R.string.msg_gecersiz_tutar));
                return;
            }
            // Built only after the amount has parsed; it carries kasaId, the parsed amount and the
            // typed description.
            KasaHareketModel logRec = new KasaHareketModel(0, kasaId, tutar, 1, aciklama);

            app.getApiServisi().addKasaHarLog(logRec);
            // GoHome finishes this screen, so back will not return to the filled-in form.
            GoHome();
        });
    }

    @Override
    public void onBackPressed() {

        // Back shows this toast, then runs the default back handling, which closes the screen.
        Tools.ShowTostMessage(app.getString(R.string.msg_gider_gonderim_sirasina_eklendi));
        super.onBackPressed();
    }
}
