/*
 * Lists cash-box movements through KasaHareketAdapter and offers a button to add a new expense.
 * The add button opens KasaListActivity with target "gider". The list is reloaded in onResume, so
 * a movement queued there appears when the user comes back.
 */
package com.pridatix.retromobilterminal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retromobilterminal.Adapters.KasaHareketAdapter;

public class GiderListActivity extends BaseActivity {

    RecyclerView rsycHareketList;
    ImageButton btnYeniEkle;
    KasaHareketAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gider_list);
        setFooterButtons(findViewById(R.id.footer_grup_button));

        btnYeniEkle = findViewById(R.id.activity_gider_list_btnYeniEkle);
        btnYeniEkle.setOnClickListener(v -> {
            Intent intent = new Intent(GiderListActivity.this, KasaListActivity.class);
            intent.putExtra("target", "gider");
            startActivity(intent);

        });

        adapter = new KasaHareketAdapter(this, 0);
        adapter.setOnClickListener(this::onItemClick);
        rsycHareketList = findViewById(R.id.activity_gider_list_rsycHareketList);
        rsycHareketList.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes to its items do not change its own size.
        rsycHareketList.setHasFixedSize(true);
        rsycHareketList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first display, since onResume follows onCreate, so the list is
        // filled here and not in onCreate.
        adapter.Refresh();
    }

    public void onItemClick(int position) {

    }

}
