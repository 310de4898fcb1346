/*
 * Shows a kasa list. When a row is tapped, it opens the detail screen named by the "target" extra
 * and passes along the chosen kasa id and the "hesapId" extra. Both extras are read in onCreate
 * before the adapter's click listener can fire. GoTarget finishes this screen after starting the
 * next one, so Back skips over it.
 */
package com.pridatix.retromobilterminal;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retromobilterminal.Adapters.KasaAdapter;

public class KasaListActivity extends BaseActivity {
    KasaAdapter adapter;
    RecyclerView rsycKasaSec;
    App app;
    /**
     * Filled from the "target" intent extra; only "tahsilat" and "gider" lead to another screen.
     */
    String target = "";

    int hesapId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kasa_list);

        setFooterButtons(findViewById(R.id.footer_grup_button));

        app = (App) getApplication();

        target = getIntent().getStringExtra("target");
        // 0 when the caller sent no "hesapId".
        hesapId = getIntent().getIntExtra("hesapId",0);

        adapter = new KasaAdapter(this);

        adapter.setOnClickListener(this::GoTarget);

        rsycKasaSec = findViewById(R.id.activity_kasa_list_rsycKasaList);
        rsycKasaSec.setLayoutManager(new LinearLayoutManager(this));
        rsycKasaSec.setHasFixedSize(true);
        rsycKasaSec.setAdapter(adapter);
    }

    /**
     * Any target other than the two cases below does nothing, and this screen stays open.
     */
    private void GoTarget(int kasaId) {
        switch (target){
            case "tahsilat":
                // MainActivity's static instance is the Intent context here, so this relies on
                // MainActivity having already run onCreate.
                Intent i =new Intent(MainActivity.mainActivity,TahsilatDetayActivity.class);
                i.putExtra("kasaId",kasaId);
                i.putExtra("hesapId",hesapId);
                startActivity(i);
                finish();
                break;
            case "gider":
                Intent i2 =new Intent(MainActivity.mainActivity,GiderDetayActivity.class);
                i2.putExtra("kasaId",kasaId);
                i2.putExtra("hesapId",hesapId);
                startActivity(i2);
                finish();
                break;
        }
    }

}
