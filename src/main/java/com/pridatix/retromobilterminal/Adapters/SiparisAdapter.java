/*
 * Shows the orders of one account as a list of cards. Refresh asks the app's API service to reload
 * its order list, copies the orders whose HesapId matches the account given to the constructor,
 * and tells the RecyclerView to redraw. Each holder then fills in the date, order number, total
 * and note for its row. A tap hands the row's order to the listener set through
 * setOnClickListener; that field is read only at click time, so the listener can be set or
 * replaced at any point.
 */
package com.pridatix.retromobilterminal.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retromobilterminal.App;
import com.pridatix.retromobilterminal.Common.Tools;
import com.pridatix.retromobilterminal.Models.SiparisModel;
import com.pridatix.retromobilterminal.R;

import java.util.ArrayList;
import java.util.List;

public class SiparisAdapter extends RecyclerView.Adapter<SiparisAdapter.SiparisHolder> {

    App app;
    Context context;
    int mHesapId;
    private List<SiparisModel> siparisList = new ArrayList<>();
    protected ItemListener mListener;

    public void setOnClickListener(ItemListener listener) {
        mListener = listener;
    }

    /**
     * The context must be an Activity whose Application is App, or the casts throw. The list is
     * loaded right away, so the adapter is already filled when it is attached.
     */
    public SiparisAdapter(Context _context, int hesapId) {
        app = (App) ((Activity) _context).getApplication();
        context = _context;
        mHesapId = hesapId;
        Refresh();
    }

    public void Refresh() {

        // With an account id of zero or below nothing is reloaded and the list keeps what it held,
        // which is empty on the first call.
        if(mHesapId > 0) {
            app.getApiServisi().refreshSiparisList();

            List<SiparisModel> gelenSiparisList = app.getApiServisi().getSiparisList();

            // A fresh list is built instead of clearing the old one, so the service's own list is
            // never changed here.
            siparisList = new ArrayList<>();
            for (SiparisModel siparis : gelenSiparisList) {
                // The match uses equals, so mHesapId is boxed and compared with the order's
                // HesapId object.
                if (siparis.HesapId.equals(mHesapId))
                    siparisList.add(siparis);
            }
        }
        notifyDataSetChanged();
    }

    public class SiparisHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        SiparisModel siparis;
        TextView txtBaslik;
        TextView txtAciklama, txtTutar;
        LinearLayout lnrlytZemin;

        public SiparisHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            txtBaslik = itemView.findViewById(R.id.rsyc_siparis_list_gorunum_txtBaslik);
            lnrlytZemin = itemView.findViewById(R.id.rsyc_siparis_kalem_list_gorunum_lnrly_Zemin);
            txtTutar = itemView.findViewById(R.id.rsyc_siparis_list_gorunum_txtTutar);
            txtAciklama = itemView.findViewById(R.id.rsyc_siparis_list_gorunum_txtAciklama);
        }

        public void setData(SiparisModel _siparis) {
            siparis = _siparis;

            // rows whose Durumu is 2 are painted orange, the others plain
            if(_siparis.Durumu == 2) {
                lnrlytZemin.setBackgroundColor(app.getColor(R.color.orange));
            } else {
                // Holders are reused for other rows, so a holder that painted an orange row must
                // have that background taken off again here.
                lnrlytZemin.setBackground(null);
            }

            // The title puts the date first and the order number after some spaces, as "<date
            // label>: <Tarih>     <number label>: <ErpId>".
            String baslik = context.getString(R.string.hint_tarih) +
                    ": " + siparis.Tarih + "     " +
                    context.getString(R.string.hint_siparis_no) +
                    ": " + siparis.ErpId.toString();

            String tutar = Tools.GetDecimalFormatToString(_siparis.getTutar());
            txtBaslik.setText(baslik);
            txtTutar.setText(context.getString(R.string.hint_tutar) + ": " + tutar);
            txtAciklama.setText(_siparis.Aciklama);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onItemClick(siparis);
            }
        }
    }

    @Override
    public SiparisHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.rsyc_siparis_list_gorunum, parent, false);
        return new SiparisHolder(view);
    }

    @Override
    public void onBindViewHolder(SiparisHolder holder, int position) {
        SiparisModel siparis = siparisList.get(position);
        holder.setData(siparis);
    }

    @Override
    public int getItemCount() {
        return siparisList.size();
    }

    public interface ItemListener {
        void onItemClick(SiparisModel item);
    }
}
