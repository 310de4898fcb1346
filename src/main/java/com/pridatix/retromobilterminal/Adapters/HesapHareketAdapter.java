/*
 * Lists the movements of one account, taken from that account's summary through the app's API
 * service, and keeps the summary's balance for getBakiye. The constructor stores the account id
 * and calls Refresh. Refresh fetches the summary and swaps in its movement list. Each row shows
 * the date, accrual, amount, operation type and description.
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
import com.pridatix.retromobilterminal.Models.HesapHareketModel;
import com.pridatix.retromobilterminal.Models.HesapOzetModel;
import com.pridatix.retromobilterminal.R;

import java.util.ArrayList;
import java.util.List;

public class HesapHareketAdapter extends RecyclerView.Adapter<HesapHareketAdapter.HesapHareketHolder> {

    /**
     * Starts empty so that getItemCount works when the account id is not positive and Refresh
     * fetches nothing.
     */
    private List<HesapHareketModel> hareketList = new ArrayList<>();

    Context context;
    App app;

    int mHesapId;
    /**
     * Stays zero until a summary arrives. A null summary empties the list but leaves the last
     * balance unchanged.
     */
    double bakiye;
    HesapOzetModel hesapozeti;
    /**
     * Set on every bind, so it holds the row bound most recently, not a row the user chose.
     */
    HesapHareketModel secilihareket;

    public class HesapHareketHolder extends RecyclerView.ViewHolder {
        TextView txtBaslik;
        TextView txtTutar;
        TextView txtIslemTipi;
        TextView txtAciklama;

        HesapHareketModel hareket;

        public HesapHareketHolder(View view) {
            super(view);

            txtBaslik = view.findViewById(R.id.rsyc_hesap_hareket_list_gorunum_txtBaslik);
            txtTutar = view.findViewById(R.id.rsyc_hesap_hareket_list_gorunum_txtTutar);
            txtIslemTipi = view.findViewById(R.id.rsyc_hesap_hareket_list_gorunum_txtIslemTipi);
            txtAciklama = view.findViewById(R.id.rsyc_hesap_hareket_list_gorunum_txtAciklama);
        }

        public void setData(HesapHareketModel hareket) {
            this.hareket = hareket;

            // The date is formatted with the day-month-year pattern before the label and the
            // accrual text are joined around it.
            String strTarih = Tools.GetDateTimeFormatToString(this.hareket.Tarih, "dd-MM-yyyy");
            String strBaslik =
                    context.getString(R.string.hint_tarih) + ": " + strTarih + "   " +
                    this.hareket.Tahakkuk + " " + context.getString(R.string.hint_tahakkuk);
            String strTutar = Tools.GetDecimalFormatToString(this.hareket.Tutar);

            txtBaslik.setText(strBaslik);
            txtTutar.setText(context.getString(R.string.hint_tutar) + ": " + strTutar);
            txtIslemTipi.setText(this.hareket.Islem);
            txtAciklama.setText(this.hareket.Aciklama);
        }
    }

    public HesapHareketAdapter(Context context, int hesapId) {
        app = (App) ((Activity) context).getApplication();

        mHesapId = hesapId;
        bakiye = 0.0;

        this.context = context;

        Refresh();
    }

    public void Refresh() {
        // An id of zero or less skips the fetch and only redraws the current list.
        if (mHesapId > 0) {
            hesapozeti = app.getApiServisi().getHesapOzetiByHesapId(mHesapId);

            if (hesapozeti == null) {
                hareketList = new ArrayList<>();
            } else {
                bakiye = hesapozeti.Bakiye;

                // The summary's own list is used as it comes, and getItemCount calls size() on it
                // directly.
                hareketList = hesapozeti.Hareketler;
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return hareketList.size();
    }

    @Override
    public HesapHareketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.rsyc_hesap_hareket_list_gorunum, parent, false);
        return new HesapHareketHolder(view);
    }

    @Override
    public void onBindViewHolder(HesapHareketHolder holder, int position) {
        secilihareket = hareketList.get(position);

        holder.setData(secilihareket);
    }

    public double getBakiye() {
        return  bakiye;
    }
}
