/*
 * Shows the Aciklama text of the product whose id arrives in the "urunId" extra, along with the
 * shared footer buttons.
 */
package com.pridatix.retromobilterminal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.pridatix.retromobilterminal.Models.UrunModel;

public class UrunDetayActivity extends BaseActivity   {

    TextView txtUrunAciklama;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urun_detay);
        setFooterButtons(findViewById(R.id.footer_grup_button));

        Intent intent = getIntent();
        // 0 when the extra is absent.
        int urunId = intent.getIntExtra("urunId",0);
        intent.getIntExtra("birimId",0);

        UrunModel urun = app.getApiServisi().getUrunById(urunId);


        txtUrunAciklama = findViewById(R.id.activity_kalem_detay_txtUrunAciklama);
        txtUrunAciklama.setSelected(true);
        // String.valueOf turns a null Aciklama into the text "null" instead of throwing.
        txtUrunAciklama.setText(String.valueOf(urun.Aciklama));



    }
}
