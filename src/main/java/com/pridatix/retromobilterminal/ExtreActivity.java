/*
 * Shows one account's statement. It reads "hesapId" from the intent and fills the name and number
 * from ApiService.getHesapById. Movements are listed through HesapHareketAdapter, and the balance
 * shown is the adapter's. Pull-to-refresh reloads the adapter and rewrites the balance.
 */
package com.pridatix.retromobilterminal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridatix.retromobilterminal.Adapters.HesapHareketAdapter;
import com.pridatix.retromobilterminal.Common.Tools;
import com.pridatix.retromobilterminal.Models.HesapModel;

public class ExtreActivity extends BaseActivity {

    TextView txtHesapAdi;
    TextView txtHesapNo;
    TextView txtBakiye;
    RecyclerView rsycHareketList;
    SwipeRefreshLayout swipeRefreshLayout;
    HesapHareketAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extre);
        setFooterButtons(findViewById(R.id.footer_grup_button));

        // A missing extra gives 0, which is passed on to the lookup and to the adapter as it is.
        int hesapId = getIntent().getIntExtra("hesapId", 0);
        HesapModel hesap = app.getApiServisi().getHesapById(hesapId);

        // Must be created before setBakiye, which reads the balance from it.
        adapter = new HesapHareketAdapter(this, hesapId);

        txtHesapAdi = findViewById(R.id.activity_extre_txtHesapAdi);
        txtHesapAdi.setText(hesap.HesapAdi);
        txtHesapNo = findViewById(R.id.activity_extre_txtHesapNo);
        txtHesapNo.setText(hesap.HesapNo);
        txtBakiye = findViewById(R.id.activity_extre_txtBakiye);
        setBakiye();

        swipeRefreshLayout = findViewById(R.id.activity_extre_swipeRefreshLayout);
        rsycHareketList = findViewById(R.id.activity_extre_rsycHareketList);
        rsycHareketList.setLayoutManager(new LinearLayoutManager(this));
        rsycHareketList.setHasFixedSize(true);
        rsycHareketList.setAdapter(adapter);


        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once, not after the reload. The balance is set after
            // Refresh, so it is read from the reloaded adapter.
            swipeRefreshLayout.setRefreshing(false);
            adapter.Refresh();
            setBakiye();
        });
    }

    private void setBakiye() {
        txtBakiye.setText(Tools.GetDecimalFormatToString(adapter.getBakiye()));
    }
}
