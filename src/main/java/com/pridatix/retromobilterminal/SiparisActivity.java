/*
 * Shows one hesap's name, number and balance together with its siparis list, and lets the user
 * start a new siparis. A new SiparisModel is added to the sip log before its detail screen opens,
 * and a tapped row opens the same detail screen. Both paths pass only the siparis ErpRef. The list
 * reloads on every resume and on pull-to-refresh, and leaving with Back sends all sip logs.
 */
package com.pridatix.retromobilterminal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridatix.retromobilterminal.Adapters.SiparisAdapter;
import com.pridatix.retromobilterminal.Common.Tools;
import com.pridatix.retromobilterminal.Models.HesapModel;
import com.pridatix.retromobilterminal.Models.HesapOzetModel;
import com.pridatix.retromobilterminal.Models.SiparisModel;

public class SiparisActivity extends BaseActivity   {
    TextView txtHesapAdi,txtHesapNo,txtHesapBakiye;
    ImageButton btnYeniSiparis;
    RecyclerView rsycSiparisList;
    SiparisAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siparis);

        setFooterButtons(findViewById(R.id.footer_grup_button));

        // 0 when no "hesapId" extra was sent.
        int hesapId=getIntent().getIntExtra("hesapId",0);
        HesapModel hesap=app.getApiServisi().getHesapById(hesapId);
        HesapOzetModel hesapOzeti=app.getApiServisi().getHesapOzetiByHesapId(hesapId);
        // A missing hesap özeti shows a balance of 0 instead of failing.
        double bakiye=0;
        if(hesapOzeti!=null) bakiye=hesapOzeti.Bakiye;


        btnYeniSiparis=findViewById(R.id.activity_siparis_btnYeniSiparis);
        btnYeniSiparis.setOnClickListener((x)->{

            // Logged first so that SiparisDetayActivity finds it with getSipLogByErpRef under the
            // ErpRef passed next.
            SiparisModel sip=new SiparisModel(hesapId);

            app.getApiServisi().addSipLog(sip);

            goTarget(sip);
        });

        txtHesapAdi=findViewById(R.id.activity_siparis_txtHesapAdi);
        txtHesapAdi.setText(hesap.HesapAdi);

        txtHesapNo=findViewById(R.id.activity_siparis_txtHesapNo);
        txtHesapNo.setText(hesap.HesapNo);

        txtHesapBakiye=findViewById(R.id.activity_siparis_txtHesapBakiye);
        txtHesapBakiye.setText(Tools.GetDecimalFormatToString(bakiye));

        adapter = new SiparisAdapter(this,hesapId);
        adapter.setOnClickListener(this::goTarget);

        swipeRefreshLayout = findViewById(R.id.activity_siparis_swipeRefreshLayout);

        rsycSiparisList = findViewById(R.id.activity_siparis_rsycSiparisList);
        rsycSiparisList.setLayoutManager(new LinearLayoutManager(this));
        rsycSiparisList.setHasFixedSize(true);
        rsycSiparisList.setAdapter(adapter);

        // The spinner is cleared at once, and the list is then reloaded through the adapter.
        swipeRefreshLayout.setOnRefreshListener(()-> {swipeRefreshLayout.setRefreshing(false);adapter.Refresh();});
    }

    private void goTarget(SiparisModel siparis) {
        // Only ErpRef travels; the detail screen looks the siparis up again, first in the log and
        // then in the server list.
        Intent i =new Intent(this,SiparisDetayActivity.class);

        i.putExtra("erpRef",siparis.ErpRef);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // All sip logs are sent before the screen closes.
        app.getApiServisi().sendAllSipLog();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume shows siparis added or edited on the detail screen.
        adapter.Refresh();
    }
}
