/*
 * Screen that lists products and lets the user filter them by text, find one by a barcode scan or
 * a typed code, and open its detail. The erpRef extra received at start is passed on to the detail
 * screen together with the chosen product's ErpId. A tap, a scan result and Enter in the search
 * box all lead to that detail screen. onResume clears the search so that each return shows the
 * full list.
 */
package com.pridatix.retromobilterminal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridatix.retromobilterminal.Adapters.UrunAdapter;
import com.pridatix.retromobilterminal.Common.ScanBarcodeHelper;
import com.pridatix.retromobilterminal.Models.UrunModel;

public class UrunListActivity extends BaseActivity implements
        ScanBarcodeHelper.ScanResultListener {

    App app;

    /**
     * Taken from the starting Intent and forwarded unchanged; it is null when the extra is absent.
     */
    String erpRef;

    SwipeRefreshLayout swipeRefreshLayout;
    UrunAdapter adapter;
    ScanBarcodeHelper scanHelper;

    RecyclerView rsycUrunList;
    ImageButton btnScanBarcode;
    EditText txtFind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_urun_list);

        setFooterButtons(findViewById(R.id.footer_grup_button));

        app = (App) getApplication();

        erpRef = getIntent().getStringExtra("erpRef");

        adapter = new UrunAdapter(this);
        adapter.setOnClickListener(this::onItemClick);

        scanHelper = new ScanBarcodeHelper(this);
        scanHelper.setOnResultListener(this);

        swipeRefreshLayout = findViewById(R.id.activity_urun_list_swipeRefreshLayout);

        rsycUrunList = findViewById(R.id.activity_urun_list_rsycUrunList);
        rsycUrunList.setLayoutManager(new LinearLayoutManager(this));
        rsycUrunList.setHasFixedSize(true);
        rsycUrunList.setAdapter(adapter);

        btnScanBarcode = findViewById(R.id.activity_urun_list_btnScanBarcode);
        btnScanBarcode.setOnClickListener(view -> scanHelper.scan());

        txtFind = findViewById(R.id.activity_urun_list_txtFind);
        txtFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit re-filters the adapter, including the clear done in onResume.
            @Override
            public void afterTextChanged(Editable query) {
                adapter.setFilter(query.toString());
            }
        });

        // Enter treats the box's text as a barcode. Only the key-down event acts, so the matching
        // key-up does not run the lookup a second time, and returning true keeps Enter from
        // reaching the text box.
        txtFind.setOnKeyListener((view, keyCode, keyEvent) -> {
            String code = txtFind.getText().toString();

            if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN)
                    && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                onScanResult(code);
                return true;
            }

            return false;
        });

        // Hides the spinner right away, then asks the adapter to reload with force set to true.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            adapter.setData(true);
        });
    }

    public void onItemClick(UrunModel urun) {
        Intent intent = new Intent(this, KalemDetayActivity.class);
        intent.putExtra("erpRef", erpRef);
        intent.putExtra("urunId", urun.ErpId);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Setting the text to empty also fires afterTextChanged, so the filter is reset a second
        // time with the same empty query.
        adapter.setFilter("");

        txtFind.setText("");
        txtFind.requestFocus();

        super.onResume();
    }

    @Override
    public void onScanResult(String barcode) {
        // An empty code, such as Enter pressed on an empty box, is ignored with no message.
        if (barcode.isEmpty())
            return;

        UrunModel urun = app.getApiServisi().getUrunByBarcode(barcode);

        // When no product has the code, a short toast appears and the box is cleared and focused
        // for the next scan or entry.
        if (urun == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.msg_barkod_bulunamadi), Toast.LENGTH_SHORT).show();
            txtFind.setText("");
            txtFind.requestFocus();

            return;
        }

        onItemClick(urun);
    }
}
