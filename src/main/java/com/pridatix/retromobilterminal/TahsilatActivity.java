/*
 * Lists the cash movements of one account, taken from the intent's hesap extra, through a
 * KasaHareketAdapter built with that account's ErpId. onCreate wires the footer buttons, the
 * adapter and the list, and onResume asks the adapter to refresh each time the screen comes into
 * view.
 */
package com.pridatix.retromobilterminal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retromobilterminal.Adapters.KasaHareketAdapter;
import com.pridatix.retromobilterminal.Models.HesapModel;

public class TahsilatActivity extends BaseActivity {

    RecyclerView rsycHareketList;
    KasaHareketAdapter adapter;

    ImageButton btnYeniEkle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tahsilat_list);
        View footer = findViewById(R.id.footer_grup_button);
        setFooterButtons(footer);
        // The caller must put a HesapModel under the key hesap; without it hesap is null and the
        // adapter setup below throws.
        HesapModel hesap = (HesapModel) getIntent().getSerializableExtra("hesap");

        btnYeniEkle = findViewById(R.id.activity_tahsilat_list_btnYeniEkle);
        btnYeniEkle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        adapter = new KasaHareketAdapter(TahsilatActivity.this, hesap.ErpId);
        adapter.setOnClickListener(this::onItemClick);

        rsycHareketList = findViewById(R.id.activity_tahsilat_list_rsycHareketList);
        rsycHareketList.setLayoutManager(new LinearLayoutManager(TahsilatActivity.this));
        // Tells RecyclerView that content changes do not resize the list view itself.
        rsycHareketList.setHasFixedSize(true);
        rsycHareketList.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the adapter is refreshed on first display as
        // well as after returning from other screens.
        adapter.Refresh();
    }

    public void onItemClick(int x) {
    }

}
