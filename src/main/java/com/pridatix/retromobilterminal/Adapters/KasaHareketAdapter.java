/*
 * Lists the cash movements that belong to one account and lets the user open or delete them.
 * Refresh pulls the whole cash movement log from the app's API service and keeps the entries whose
 * HesapId equals the account id. Each row shows the date, register name, amount and description. A
 * tap passes the movement's ErpId to the listener. A long press asks for confirmation; on OK it
 * removes that log entry and runs Refresh so the list matches the service.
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
import com.pridatix.retromobilterminal.Models.KasaHareketModel;
import com.pridatix.retromobilterminal.R;
import com.pridatix.retromobilterminal.Views.OkCancelAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class KasaHareketAdapter extends RecyclerView.Adapter<KasaHareketAdapter.KasaHareketHolder> {

    protected ItemListener mListener;

    private List<KasaHareketModel> hareketList;

    Context mContext;
    int mHesapId;
    App app;

    public class KasaHareketHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        KasaHareketModel hareket;
        TextView txtBaslik, txtKasa, txtTutar, txtAciklama;
        // Each row keeps its own delete dialog, so the long-pressed movement is the one removed.
        OkCancelAlertDialog okCancelDialog;

        public KasaHareketHolder(View view) {
            super(view);

            txtBaslik = view.findViewById(R.id.rsyc_kasa_hareket_list_gorunum_txtBaslik);
            txtKasa = view.findViewById(R.id.rsyc_kasa_hareket_list_gorunum_txtKasa);
            txtTutar = view.findViewById(R.id.rsyc_kasa_hareket_list_gorunum_txtTutar);
            txtAciklama = view.findViewById(R.id.rsyc_kasa_hareket_list_gorunum_txtAciklama);

            view.setOnClickListener(this);
            view.setOnLongClickListener(this);

            // The dialog is built in the holder constructor using mContext and app, so the adapter
            // constructor must set both before any row is created.
            okCancelDialog = new OkCancelAlertDialog(mContext);
            okCancelDialog.setOnSelectChangeListener(selected -> {
                // Cancel leaves the list untouched; only OK deletes the entry and reloads.
                if (selected) {
                    app.getApiServisi().removeKasaHarLog(hareket);

                    Refresh();
                }
            });
        }

        public void setData(KasaHareketModel hareket) {
            this.hareket = hareket;

            txtBaslik.setText(mContext.getString(R.string.hint_tarih) + ": " + hareket.Tarih);
            // The register name is looked up by KasaId on every bind rather than read from the
            // movement.
            txtKasa.setText(app.getApiServisi().getKasaById(hareket.KasaId).KasaAdi);
            txtTutar.setText(mContext.getString(R.string.hint_tutar) + ": " + Tools.GetDecimalFormatToString(hareket.Tutar));
            txtAciklama.setText(hareket.Aciklama);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) mListener.onItemClick(hareket.ErpId);
        }

        @Override
        public boolean onLongClick(View view) {
            okCancelDialog.showAlertDialog(mContext.getString(R.string.title_hareket_silinecek));

            return true;
        }
    }

    public interface ItemListener {
        void onItemClick(int hareketId);
    }

    public void setOnClickListener(ItemListener listener) {
        this.mListener = listener;
    }

    /**
     * Refresh runs last because it reads app and mHesapId, which are set just above.
     */
    public KasaHareketAdapter(Context context, int hesapId) {
        app = (App) ((Activity) context).getApplication();

        mContext = context;
        mHesapId = hesapId;

        Refresh();
    }

    @Override
    public int getItemCount() {
        return hareketList.size();
    }

    @Override
    public KasaHareketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.rsyc_kasa_hareket_list_gorunum, parent, false);
        return new KasaHareketHolder(view);
    }

    @Override
    public void onBindViewHolder(KasaHareketHolder holder, int position) {
        holder.setData(hareketList.get(position));
    }

    public void Refresh() {
        List<KasaHareketModel> kasaHareketList = app.getApiServisi().getKasaHarLogList();

        // Every call builds a fresh list, so removed entries disappear and earlier results do not
        // carry over.
        hareketList = new ArrayList<>();
        for (KasaHareketModel hareket : kasaHareketList) {
            // HesapId is compared with equals, so the int account id is boxed and the values are
            // compared rather than references: a HesapId of 7 matches mHesapId 7.
            if (hareket.HesapId.equals(mHesapId)) {
                hareketList.add(hareket);
            }
        }

        notifyDataSetChanged();
    }

}
