/*
 * Fills a RecyclerView with UrunStokModel rows, each joined to its UrunModel. Refresh fetches both
 * lists from the App's API service, pairs each stock row with the first product whose ErpId equals
 * its UrunId, keeps only rows that found a product and then redraws the whole list. Each holder
 * turns a pair into three text lines: product name, code plus unit label, and the formatted Mevcut
 * quantity. The constructor casts the context to Activity and its Application to App, so any other
 * context throws.
 */
package com.pridatix.retromobilterminal.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retromobilterminal.App;
import com.pridatix.retromobilterminal.Common.Tools;
import com.pridatix.retromobilterminal.Models.UrunModel;
import com.pridatix.retromobilterminal.Models.UrunStokModel;
import com.pridatix.retromobilterminal.Models.UrunStokViewModel;
import com.pridatix.retromobilterminal.R;

import java.util.ArrayList;
import java.util.List;

public class UrunStokAdapter extends RecyclerView.Adapter<UrunStokAdapter.UrunStokHolder> {
    App app;
    Context mContext;
    private List<UrunStokViewModel> stokViewList;
    public UrunStokAdapter(Context context) {
        this.app = (App) ((Activity) context).getApplication();
        mContext = context;
        // Building the list here means getItemCount never sees a null stokViewList, even before
        // any later Refresh call.
        Refresh();
    }

    @NonNull
    @Override
    public UrunStokHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rsyc_urun_stok_list_gorunum, parent, false);
        return new UrunStokHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UrunStokAdapter.UrunStokHolder holder, int position) {
        holder.setData(stokViewList.get(position));
    }

    @Override
    public int getItemCount() {
        return stokViewList.size();
    }

    public void Refresh() {
        List<UrunModel> urunList = app.getApiServisi().getUrunList(false);
        List<UrunStokModel> stoklar = app.getApiServisi().getUrunStokList();

        stokViewList = new ArrayList<>();

        for (UrunStokModel stok : stoklar) {
            UrunStokViewModel stokViewModel = new UrunStokViewModel(stok);

            // Linear search per stock row, so the cost grows with stock rows times products;
            // Integer.equals throws if a product's ErpId is null.
            for (UrunModel urun : urunList) {
                if(urun.ErpId.equals(stok.UrunId)) {
                    stokViewModel.Urun = urun;
                    break;
                }
            }

            // Unmatched rows are dropped here, which lets setData dereference Urun without a null
            // check.
            if(stokViewModel.Urun != null)
                stokViewList.add(stokViewModel);
        }

        // The list is replaced wholesale, so a full dataset change is the only accurate
        // notification.
        notifyDataSetChanged();
    }

    public class UrunStokHolder extends RecyclerView.ViewHolder {
        TextView txtSatir1, txtSatir2, txtSatir3;

        public UrunStokHolder(@NonNull View itemView) {
            super(itemView);
            txtSatir1 = itemView.findViewById(R.id.rsyc_urun_stok_list_gorunum_txtSatir1);
            txtSatir2 = itemView.findViewById(R.id.rsyc_urun_stok_list_gorunum_txtSatir2);
            txtSatir3 = itemView.findViewById(R.id.rsyc_urun_stok_list_gorunum_txtSatir3);
        }

        public void setData(UrunStokViewModel viewModel) {
            String satir1 = mContext.getString(R.string.str_urun_adi) + ": " + viewModel.Urun.UrunAdi;
            // The stock row's BirimId must exist in the product's Birimler, because getBirim
            // returns null for an unknown unit and reading Tanim would then throw.
            String satir2 = mContext.getString(R.string.str_urun_kodu) + ": " + viewModel.Urun.UrunKodu + "        " + mContext.getString(R.string.str_urun_birimi) + ": " + viewModel.Urun.getBirim(viewModel.Stok.BirimId).Tanim;
            // Mevcut is unboxed, so a null quantity throws; 1234.567 becomes "1,234.57" under a
            // locale that groups with commas.
            String satir3 = Tools.GetDecimalFormatToString(viewModel.Stok.Mevcut);

            txtSatir1.setText(satir1);
            txtSatir2.setText(satir2);
            txtSatir3.setText(satir3);
        }

    }

}
