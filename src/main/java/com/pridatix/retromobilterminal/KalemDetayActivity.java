/*
 * Adds a product line to an order, or changes the quantity of a line already on it. The order
 * comes from the "erpRef" extra through getSipLogByErpRef, the product from "urunId", and an
 * existing line from the serialized "kalem" extra. Without that extra, the screen adds a new line.
 * Quantity is tracked in miktar through the NumerikLeftRight listener, and the unit in birimId
 * through the unit list. Saving writes the order list with saveChangesSipLogList and goes back.
 */
package com.pridatix.retromobilterminal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retromobilterminal.Adapters.BirimAdapter;
import com.pridatix.retromobilterminal.Common.Tools;
import com.pridatix.retromobilterminal.Models.SiparisModel;
import com.pridatix.retromobilterminal.Models.SiparisSatirModel;
import com.pridatix.retromobilterminal.Models.UrunBirimModel;
import com.pridatix.retromobilterminal.Models.UrunModel;
import com.pridatix.retromobilterminal.Views.NumerikLeftRight;

public class KalemDetayActivity extends BaseActivity {

    TextView txtUrunKodu, txtUrunAdi, txtUrunFiyat;
    NumerikLeftRight urunMiktar;
    ImageButton btnSepeteEkle;
    /**
     * These default to the product's own unit and its first option; an existing line overrides
     * both.
     */
    int birimId, varyantId;
    double miktar = 0;
    UrunModel urun;
    SiparisSatirModel sipKalemi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalem_detay);
        setFooterButtons(findViewById(R.id.footer_grup_button));

        Intent intent = getIntent();
        String sipRef = getIntent().getStringExtra("erpRef");
        int urnId=intent.getIntExtra("urunId",0);
        SiparisModel sipLog = app.getApiServisi().getSipLogByErpRef(sipRef);
        urun = app.getApiServisi().getUrunById(urnId);
        sipKalemi = (SiparisSatirModel) getIntent().getSerializableExtra("kalem");

        birimId = urun.BirimId;
        // An empty option list gives variant 0.
        varyantId = urun.Secenekler.size() > 0 ? urun.Secenekler.get(0).ErpId : 0;

        urunMiktar = new NumerikLeftRight(findViewById(R.id.activity_kalem_detay_nmrUrunMiktar));
        // miktar follows every value the control reports; the button reads this field, not the
        // text.
        urunMiktar.setOnValueChangeListener(value -> miktar = value);
        urunMiktar.setTextValue("1");

        txtUrunAdi = findViewById(R.id.activity_kalem_detay_txtUrunAdi);
        txtUrunAdi.setText(urun.UrunAdi);
        txtUrunKodu = findViewById(R.id.activity_kalem_detay_txtUrunKodu);
        txtUrunKodu.setText(urun.UrunKodu);
        txtUrunFiyat = findViewById(R.id.activity_kalem_detay_txtUrunFiyat);
        // The price shown is the main unit's until a unit is tapped, even when an existing line
        // uses another unit.
        setUrunFiyatText(urun.getAnaBirim());

        if (sipKalemi != null) {

            miktar = sipKalemi.Miktar;
            birimId = sipKalemi.BirimId;
            varyantId = sipKalemi.VaryantId;
            // The stored quantity is shown in the control; for example, a line of 2 shows as
            // "2.0".
            urunMiktar.setTextValue(String.valueOf(miktar));
        }

        btnSepeteEkle = findViewById(R.id.activity_kalem_detay_btnSepeteEkle);
        btnSepeteEkle.setOnClickListener(v -> {

            // A quantity of 0 is saved as 1.
            if (miktar == 0) miktar = 1;

            if (sipKalemi == null) {
                // The new line's price is the selected unit's getFiyat(0), read at the moment of
                // adding.
                double fiyat = urun.getBirim(birimId).getFiyat(0);
                sipLog.Satirlar.add(new SiparisSatirModel(urun.ErpId, birimId, varyantId, miktar, fiyat, ""));
                Tools.ShowTostMessage(getString(R.string.msg_urun_eklendi));

            } else {
                // For an existing line only the quantity is written back, onto the order's own line
                // with the passed copy's ErpRef. A changed unit selection is not stored.
                for (SiparisSatirModel satir : sipLog.Satirlar)
                    if (satir.ErpRef.equals(sipKalemi.ErpRef)) satir.Miktar = miktar;
                Tools.ShowTostMessage(getString(R.string.msg_urun_guncellendi));
            }

            // Both branches are saved before leaving, and onBackPressed then returns to the
            // previous screen.
            app.getApiServisi().saveChangesSipLogList();
            onBackPressed();
        });

        RecyclerView rsycBirim = findViewById(R.id.activity_kalem_detay_rsycBirimList);
        // The unit picker appears only for products with two or more units. With one unit it is
        // hidden but still keeps its space.
        if (urun.Birimler.size() > 1) {
            rsycBirim.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            rsycBirim.setHasFixedSize(true);

            BirimAdapter birimAdapter = new BirimAdapter(this, urun);
            birimAdapter.setOnClickListener(new BirimAdapter.ItemListener() {
                @Override
                public void onItemClick(Integer id) {
                    // Tapping a unit changes the selected unit and the price shown; the quantity
                    // stays as it is.
                    birimId = id;
                    UrunBirimModel birim = urun.getBirim(birimId);
                    setUrunFiyatText(birim);
                }

                @Override
                public void onItemLongClick(Integer id) {
                    // A long press opens UrunDetayActivity for this product and the pressed unit,
                    // leaving this screen open underneath.
                    Intent intent = new Intent(KalemDetayActivity.this, UrunDetayActivity.class);
                    intent.putExtra("urunId", urun.ErpId);
                    intent.putExtra("birimId", id);
                    startActivity(intent);
                }
            });
            rsycBirim.setAdapter(birimAdapter);
        }
        else {
            rsycBirim.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the given unit's getFiyat(0), formatted with Tools.GetDecimalFormatToString.
     */
    private void setUrunFiyatText(UrunBirimModel birimi) {
        txtUrunFiyat.setText(Tools.GetDecimalFormatToString(birimi.getFiyat(0)));
    }
}
