/*
 * Shows a scrolling list of product stock built by UrunStokAdapter, together with the shared
 * footer buttons. The screen adds no actions of its own and loads the list once, when it is
 * created.
 */
package com.pridatix.retromobilterminal;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retromobilterminal.Adapters.UrunStokAdapter;

public class StokGozlemActivity extends BaseActivity   {
    RecyclerView rsycHareketList;
    UrunStokAdapter adapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stok_gozlem);
        setFooterButtons(findViewById(R.id.footer_grup_button));

        // The adapter supplies the rows; nothing here refreshes them on resume.
        adapter = new UrunStokAdapter(this);

        rsycHareketList = findViewById(R.id.activity_stok_gozlem_rsycUrunHareketList);
        rsycHareketList.setLayoutManager(new LinearLayoutManager(this));
        rsycHareketList.setHasFixedSize(true);
        rsycHareketList.setAdapter(adapter);
    }
}
