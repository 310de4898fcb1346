/*
 * Builds one summary row per product group from the product movement list. Refresh adds up the
 * Tutar of the movements belonging to each group and keeps the groups whose sum is not zero. Rows
 * show the group name with a label and the formatted sum, and they have no click handling.
 * getToplamTutar adds the rows up to a grand total.
 */
package com.pridatix.retromobilterminal.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retromobilterminal.App;
import com.pridatix.retromobilterminal.Common.Tools;
import com.pridatix.retromobilterminal.Models.UrunGrupModel;
import com.pridatix.retromobilterminal.Models.UrunHareketModel;
import com.pridatix.retromobilterminal.Models.UrunHareketSumModel;
import com.pridatix.retromobilterminal.R;

import java.util.ArrayList;
import java.util.List;

public class UrunHareketAdapter extends RecyclerView.Adapter<UrunHareketAdapter.UrunHareketHolder> {

    App app;
    Context mContext;

    private List<UrunHareketSumModel> hareketSumList;

    public UrunHareketAdapter(Context _context) {
        app = (App) ((Activity) _context).getApplication();
        mContext = _context;
        Refresh();
    }

    public class UrunHareketHolder extends RecyclerView.ViewHolder {

        TextView txtGrup, txtToplam;
        UrunHareketSumModel hareketSum;
        TextView txtAciklama;

        public UrunHareketHolder(View itemView) {
            super(itemView);

            txtToplam = itemView.findViewById(R.id.rsyc_urun_hareket_list_gorunum_txtToplam);
            txtAciklama = itemView.findViewById(R.id.rsyc_urun_hareket_list_gorunum_txtAciklama);
        }

        public void setData(UrunHareketSumModel _hareketSum) {
            hareketSum = _hareketSum;

            txtAciklama.setText(hareketSum.Aciklama);
            String tutar = Tools.GetDecimalFormatToString(hareketSum.Tutar);
            txtToplam.setText(tutar);
        }
    }

    @Override
    public UrunHareketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.rsyc_urun_hareket_list_gorunum, parent, false);
        return new UrunHareketHolder(view);
    }

    @Override
    public void onBindViewHolder(UrunHareketHolder holder, int position) {
        UrunHareketSumModel urunHareket = hareketSumList.get(position);
        holder.setData(urunHareket);
    }

    @Override
    public int getItemCount() {
        return hareketSumList.size();
    }

    public void Refresh() {

        List<UrunHareketModel> gelenHareketList = app.getApiServisi().getUrunHareketList();
        List<UrunGrupModel> gelenGrupList = app.getApiServisi().getUrunGrupList();

        hareketSumList = new ArrayList<>();

        for (UrunGrupModel grup : gelenGrupList) {

            // Each group scans every movement, so the work grows with groups times movements. A
            // movement counts toward a group when its GrupId equals the group's ErpId; for
            // example, movements of 10.5 and 4.5 in one group give 15.0.
            double tutar = 0;
            for (UrunHareketModel hareket : gelenHareketList) {
                if (grup.ErpId.equals(hareket.GrupId))
                    tutar += hareket.Tutar;
            }

            // Groups with no movements, and groups whose amounts cancel out to exactly 0, get no
            // row. Movements whose GrupId matches no group are not counted anywhere.
            if (tutar == 0)
                continue;

            // The group name and the label are separated by a tab.
            String aciklama = grup.GrupAdi + "\t" + mContext.getString(R.string.str_grup_sat_toplam);
            UrunHareketSumModel urunHareketSumModel = new UrunHareketSumModel(tutar, aciklama);
            hareketSumList.add(urunHareketSumModel);
        }
        notifyDataSetChanged();
    }

    /**
     * Sums the rows built by the last Refresh. Skipped groups summed to zero, so the result equals
     * the total of all movements that matched a group.
     */
    public double getToplamTutar(){
        double sum=0;
        for (UrunHareketSumModel urunHareketSumModel :hareketSumList)
            sum += urunHareketSumModel.Tutar;

        return sum;
    }
}
