/*
 * Account picker. It lists accounts through HesapAdapter, filters them as the user types and
 * reloads them on pull-to-refresh. A tapped account's id goes to GoTarget, which opens the screen
 * named by the "target" extra, passing that id as "hesapId", and closes the picker.
 */
package com.pridatix.retromobilterminal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridatix.retromobilterminal.Adapters.HesapAdapter;

public class HesapListActivity extends BaseActivity {

    String target = "";
    RecyclerView rsycHesapSecim;
    SwipeRefreshLayout swipeRefreshLayout;
    HesapAdapter adapter;
    EditText txtFind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hesap_list);
        setFooterButtons(findViewById(R.id.footer_grup_button));

        // Chooses the destination for GoTarget; the caller must supply one of "tahsilat", "extre"
        // or "siparis".
        target = getIntent().getStringExtra("target");

        adapter = new HesapAdapter(this);
        adapter.setOnClickListener(this::GoTarget);

        swipeRefreshLayout = findViewById(R.id.activity_hesap_list_swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            // The spinner stops at once, and the adapter is reloaded with setData(true).
            adapter.setData(true);
        });
        rsycHesapSecim = findViewById(R.id.activity_hesap_list_rsycHesapList);
        rsycHesapSecim.setLayoutManager(new LinearLayoutManager(this));
        rsycHesapSecim.setHasFixedSize(true);
        rsycHesapSecim.setAdapter(adapter);

        txtFind = findViewById(R.id.activity_hesap_list_txtFind);
        txtFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so the filter follows each keystroke; clearing the field
                // passes an empty string.
                adapter.setFilter(s.toString());
            }
        });
    }

    /**
     * Only "tahsilat" forwards the target itself to the next screen. Any other value returns
     * without opening anything, and the picker stays open. The intents use
     * MainActivity.mainActivity as their context.
     */
    private void GoTarget(int cariId) {

        Intent intent;
        switch (target) {
            case "tahsilat":
                intent = new Intent(MainActivity.mainActivity, TahsilatListActivity.class);
                intent.putExtra("target", target);
                break;

            case "extre":
                intent = new Intent(MainActivity.mainActivity, ExtreActivity.class);
                break;

            case "siparis":
                intent = new Intent(MainActivity.mainActivity, SiparisActivity.class);
                break;

            default:
                return;
        }

        intent.putExtra("hesapId", cariId);
        startActivity(intent);
        // Finishing removes the picker from the back stack, so back from the opened screen skips
        // it.
        finish();
    }

    @Override
    public void onBackPressed() {

        // Back goes to MainActivity through GoHome, which also finishes this screen.
        GoHome();
    }
}
