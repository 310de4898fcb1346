/*
 * Lists kasa hareket rows for the hesap named by the "hesapId" extra and offers a button that
 * starts a new tahsilat. That button goes through KasaListActivity with target "tahsilat", which
 * then opens TahsilatDetayActivity with the chosen kasa. The list reloads in onResume, so a
 * tahsilat added in that flow shows when the user returns here.
 */
package com.pridatix.retromobilterminal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retromobilterminal.Adapters.KasaHareketAdapter;

public class TahsilatListActivity extends BaseActivity {
    KasaHareketAdapter adapter;
    ImageButton btnYeniEkle;
    RecyclerView rsycHareketList;

    int hesapId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tahsilat_list);
        setFooterButtons(findViewById(R.id.footer_grup_button));

        // 0 when no "hesapId" extra was sent; the same value goes to the adapter and into the
        // new-tahsilat flow.
        hesapId=getIntent().getIntExtra("hesapId",0);

        btnYeniEkle=findViewById(R.id.activity_tahsilat_list_btnYeniEkle);
        btnYeniEkle.setOnClickListener((x)->{
            // KasaListActivity finishes itself after opening the detail screen, so Back from there
            // does not return to the kasa list.
            Intent i =new Intent(this,KasaListActivity.class);
            i.putExtra("hesapId",hesapId);
            i.putExtra("target","tahsilat");
            startActivity(i);
        });

        adapter = new KasaHareketAdapter(this,hesapId);
        adapter.setOnClickListener(this::onItemClick);

        rsycHareketList = findViewById(R.id.activity_tahsilat_list_rsycHareketList);
        rsycHareketList.setLayoutManager(new LinearLayoutManager(this));
        rsycHareketList.setHasFixedSize(true);
        rsycHareketList.setAdapter(adapter);
    }

    /**
     * Receives the adapter's row clicks; the body is empty, so taps have no effect.
     */
    public void onItemClick(int i){

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so the list matches the kasa hareket log after a new entry.
        adapter.Refresh();
    }
}
