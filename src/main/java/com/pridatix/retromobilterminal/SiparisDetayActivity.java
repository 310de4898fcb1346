/*
 * Shows one siparis found by the "erpRef" extra: its date, number, total and line list. Buttons
 * add a line, open a line, and confirm the siparis. The siparis stays in the sip log while it is
 * being edited, and confirming sends it and leaves the screen. Lines are changed on other screens,
 * so onResume reloads both the list and the total.
 */
package com.pridatix.retromobilterminal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retromobilterminal.Adapters.SiparisSatirAdapter;
import com.pridatix.retromobilterminal.Common.Tools;
import com.pridatix.retromobilterminal.Models.SiparisModel;
import com.pridatix.retromobilterminal.Models.UrunModel;

public class SiparisDetayActivity extends BaseActivity   {
    TextView txtSipTarih,txtSipNo,txtSipTutar;
    ImageButton btnSipKalemEkle,btnSipYazdir,btnSipOnay;
    SiparisModel seciliSiparis;
    RecyclerView rsycSiparisKalemList;
    SiparisSatirAdapter sipKalemAdater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siparis_detay);

        setFooterButtons(findViewById(R.id.footer_grup_button));

        String sipErpRef =getIntent().getStringExtra("erpRef");
        seciliSiparis =app.getApiServisi().getSipLogByErpRef(sipErpRef);
        // An order that only the server's list holds is taken from there and goes back into the log.
        if(seciliSiparis==null) {
            seciliSiparis =app.getApiServisi().getSiparisByErpRef(sipErpRef);
            app.getApiServisi().addSipLog(seciliSiparis);
        }

        /*
        daha önce gönderilmiş sipariş yeniden log kaydına ekleniyor
         */
        if(seciliSiparis.Gonderildi)app.getApiServisi().addSipLog(seciliSiparis);

        txtSipTarih=findViewById(R.id.activity_siparis_detay_txtSipTarih);
        txtSipTarih.setText(seciliSiparis.Tarih);

        txtSipNo=findViewById(R.id.activity_siparis_detay_txtSipNo);
        txtSipNo.setText(String.valueOf(seciliSiparis.ErpId));

        txtSipTutar=findViewById(R.id.activity_siparis_detay_txtSipTutar);
        // Also called in onResume; shows getTutar() in the Tools decimal format.
        setSipTutar();


        btnSipKalemEkle=findViewById(R.id.activity_siparis_detay_btnSipKalemEkle);
        btnSipKalemEkle.setOnClickListener((x)->{ goTarget(); });

        btnSipYazdir=findViewById(R.id.activity_siparis_detay_btnSipYazdir);

        /*
        onaylanan sipariş gönderilip önceki ekrana dönülüyor
         */
        btnSipOnay=findViewById(R.id.activity_siparis_detay_btnSipOnay);
        btnSipOnay.setOnClickListener((x)->{
            // Sends this one siparis, then leaves through onBackPressed, which shows the queued
            // message before closing.
            app.getApiServisi().sendSipLog(seciliSiparis);
            onBackPressed();
        });

        sipKalemAdater=new SiparisSatirAdapter(this,seciliSiparis);
        // A tapped line opens KalemDetayActivity with the siparis ErpRef, the product's ErpId and
        // the line itself. A line whose UrunId is not found opens nothing.
        sipKalemAdater.setOnClickListener((sip)->{
            Intent i =new Intent(this,KalemDetayActivity.class);
            UrunModel urun =app.getApiServisi().getUrunById(sip.UrunId);
            if(urun==null)
            {
                return;
            }
            i.putExtra("erpRef",seciliSiparis.ErpRef);
            i.putExtra("urunId",urun.ErpId);
            // Putting the line model into an Intent extra requires its type to be Serializable or
            // Parcelable.
            i.putExtra("kalem",sip);
            startActivity(i);
        });

        rsycSiparisKalemList=findViewById(R.id.activity_siparis_detay_rsycSiparisKalemList);
        rsycSiparisKalemList.setLayoutManager(new LinearLayoutManager(this));
        rsycSiparisKalemList.setHasFixedSize(true);
        rsycSiparisKalemList.setAdapter(sipKalemAdater);
    }

    private void setSipTutar() {
        txtSipTutar.setText(Tools.GetDecimalFormatToString(seciliSiparis.getTutar()));
    }

    @Override
    public void onBackPressed() {
        // This toast appears on every Back, including the one triggered by the confirm button.
        Tools.ShowTostMessage(app.getString(R.string.msg_siparis_gonderim_sirasina_eklendi));
        super.onBackPressed();
    }

    private void goTarget( ) {
        // Adding a line opens the product list for this siparis; the new line appears once
        // onResume refreshes.
        Intent i =new Intent(this, UrunListActivity.class);
        i.putExtra("erpRef",seciliSiparis.ErpRef);
        startActivity(i);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both run again on return, so lines added or edited on the product and line screens show
        // up with the new total.
        sipKalemAdater.Refresh();
        setSipTutar();
    }
}
