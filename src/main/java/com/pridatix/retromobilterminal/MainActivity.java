/*
 * Home screen whose buttons start the other screens. Siparis, tahsilat and extre go through
 * HesapListActivity with a "target" extra, while the stok, rapor and gider screens open directly.
 * Launches that will need an upload afterwards record lastTarget. When the user comes back,
 * onResume sends the matching logs through the API service and resets lastTarget to "main". The
 * activity also publishes itself in a static field that other screens use as an Intent context.
 */
package com.pridatix.retromobilterminal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

public class MainActivity extends BaseActivity   {

    ImageButton btnSiparis,btnStokGozlem,btnRapor,btnTahsilat,btnGider,btnExtre;

    /**
     * Set in onCreate and read by other activities as the context for their Intents; null until
     * this activity has been created.
     */
    public static Activity mainActivity;
    /**
     * Names the flow last launched from here; onResume uses it to pick which log upload to run.
     */
    String lastTarget="main";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setFooterButtons(findViewById(R.id.footer_grup_button));

        mainActivity = this;

        btnSiparis= findViewById(R.id.activity_main_btnSiparis);
        btnSiparis.setOnClickListener((x)->{gotoHesapSec("siparis");});

        btnTahsilat= findViewById(R.id.activity_main_btnTahsilat);
        btnTahsilat.setOnClickListener((x)->{gotoHesapSec("tahsilat");});

        btnExtre= findViewById(R.id.activity_main_btnExtre);
        btnExtre.setOnClickListener((x)-> { gotoHesapSec("extre");});

        btnStokGozlem= findViewById(R.id.activity_main_btnStokGozlem);
        // Stok and rapor launches leave lastTarget untouched, so returning from them sends
        // nothing.
        btnStokGozlem.setOnClickListener((x)->{ startActivity(new Intent(MainActivity.mainActivity, StokGozlemActivity.class)); });

        btnRapor= findViewById(R.id.activity_main_btnRapor);
        btnRapor.setOnClickListener((x)->{ startActivity(new Intent(MainActivity.mainActivity, RaporActivity.class)); });

        btnGider= findViewById(R.id.activity_main_btnGider);
        // Gider skips the hesap picker, so lastTarget is set here instead of in gotoHesapSec.
        btnGider.setOnClickListener((x)->{
            lastTarget="gider";
            startActivity(new Intent(MainActivity.mainActivity, GiderListActivity.class));
        });

        btnBottomExit= findViewById(R.id.footer_grup_button_btnBottomExit);
        btnBottomExit.setOnClickListener((x)->{ GoExit(); });


        btnBottomExit= findViewById(R.id.footer_grup_button_btnBottomExit);
        btnBottomExit.setOnClickListener((x)->{

            GoExit();

        });
    }

    /**
     * With no super call, Back on the home screen is swallowed and the screen stays.
     */
    @Override
    public void onBackPressed() {
        // temel sınıftaki çağrıyı kaldır
    }

    /**
     * Stores the target before starting the picker so that onResume, which runs when the user
     * returns, knows what to upload. For example, target "extre" matches no case there and so
     * sends nothing.
     */
    public void gotoHesapSec(String target){
        this.lastTarget=target;
        Intent i =new Intent(mainActivity,HesapListActivity.class);
        i.putExtra("target",target);
        startActivity(i);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // "tahsilat" and "gider" both write kasa hareket logs, so they share one upload; "main"
        // and "extre" fall to default.
        switch (lastTarget)
        {
            case "siparis":
                app.getApiServisi().sendAllSipLog();
                break;
            case "tahsilat":
            case "gider":
                app.getApiServisi().sendAllKasaHarLog();
                break;
            default:
                break;
        }
        // Reset so that a later resume without a new launch does not send the logs again.
        lastTarget="main";
    }
}
