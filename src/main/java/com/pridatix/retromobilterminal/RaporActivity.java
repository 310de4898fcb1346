/*
 * Shows a list of product movements from UrunHareketAdapter and, beside it, the total the adapter
 * reports, formatted by Tools. The total is read once in onCreate, so it reflects the adapter's
 * data at creation time.
 */
package com.pridatix.retromobilterminal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retromobilterminal.Adapters.UrunHareketAdapter;
import com.pridatix.retromobilterminal.Common.Tools;

public class RaporActivity extends BaseActivity   {
    RecyclerView rsycHareketList;
    UrunHareketAdapter adapter;
    TextView txtToplamTutar;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rapor);
        setFooterButtons(findViewById(R.id.footer_grup_button));

        adapter = new UrunHareketAdapter(this);

        rsycHareketList = findViewById(R.id.activity_rapor_rsycUrunHareketList);
        rsycHareketList.setLayoutManager(new LinearLayoutManager(this));
        rsycHareketList.setHasFixedSize(true);
        rsycHareketList.setAdapter(adapter);

        txtToplamTutar= findViewById(R.id.activity_rapor_txtToplamTutar);
        // Read right after the adapter is built; nothing here updates the text if the adapter's
        // data changes afterwards.
        String toplamStr= Tools.GetDecimalFormatToString(adapter.getToplamTutar());
        txtToplamTutar.setText(toplamStr);
    }
}
