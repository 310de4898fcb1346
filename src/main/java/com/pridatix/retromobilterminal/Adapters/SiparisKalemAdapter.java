/*
 * Shows the line items of one order in a RecyclerView, each row giving the product name and
 * description fetched through the app's API service by the item's product id, plus the item
 * quantity. The adapter's list is the order's own Kalemler list, taken in Refresh, so rows reflect
 * that list directly. A tap passes the row's item to the registered listener. A long press asks
 * for confirmation and, on OK, removes the item from the list and the order and asks the API
 * service to save changes.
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
import com.pridatix.retromobilterminal.Models.SiparisKalemModel;
import com.pridatix.retromobilterminal.Models.SiparisModel;
import com.pridatix.retromobilterminal.Models.UrunModel;
import com.pridatix.retromobilterminal.R;
import com.pridatix.retromobilterminal.Views.OkCancelAlertDialog;

import java.util.List;

public class SiparisKalemAdapter extends RecyclerView.Adapter<SiparisKalemAdapter.SiparisKalemHolder> {

    Context mContext;
    protected SiparisKalemAdapter.ItemListener mListener;
    private List<SiparisKalemModel> kalemList;
    SiparisModel siparis;
    App app;
    /**
     * One dialog for the whole adapter, replaced each time a holder is created, so every holder
     * shares the most recently built one.
     */
    OkCancelAlertDialog okCancelDialog;

    public SiparisKalemAdapter(Context context, SiparisModel s) {
        // The cast means the context must be an Activity whose application is App; any other
        // context throws ClassCastException.
        this.app = (App) ((Activity) context).getApplication();
        this.mContext = context;
        this.siparis = s;
        // Loads the item list right away; with a null order the list stays unset.
        this.Refresh();
    }

    public interface ItemListener {
        void onItemClick(SiparisKalemModel i);
    }

    public void setOnClickListener(SiparisKalemAdapter.ItemListener itemListener) {
        mListener = itemListener;
    }

    public void removeAt(int position) {
        kalemList.remove(position);
        notifyItemRemoved(position);
        // Rebinds rows from the removed position onward so later holders pick up their shifted
        // positions.
        notifyItemRangeChanged(position, kalemList.size());
    }

    public class SiparisKalemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        TextView txtUrunAdi;
        TextView txtMiktar;
        TextView txtAciklama;
        SiparisKalemModel kalem;

        public SiparisKalemHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            txtUrunAdi = itemView.findViewById(R.id.rsyc_siparis_kalem_list_gorunum_txtUrunAdi);
            txtMiktar = itemView.findViewById(R.id.rsyc_siparis_kalem_list_gorunum_txtMiktar);
            txtAciklama = itemView.findViewById(R.id.rsyc_siparis_kalem_list_gorunum_txtAciklama);

            okCancelDialog = new OkCancelAlertDialog(mContext);
        }

        public void setData(SiparisKalemModel kalem) {
            this.kalem = kalem;
            // Looks up the product on every bind; the description shown comes from that product,
            // not from the item's own Aciklama.
            UrunModel urun = app.getApiServisi().getUrunById(this.kalem.UrunId);
            txtUrunAdi.setText(urun.UrunAdi);
            txtMiktar.setText(String.valueOf(this.kalem.Miktar));
            txtAciklama.setText(urun.Aciklama);
        }

        @Override
        public boolean onLongClick(View v) {
            // the dialog is shared by all holders, so bind it to this item before showing
            okCancelDialog.setOnSelectChangeListener(isOK -> {
                if (isOK) {
                    // The position is read when the user confirms, not when the long press
                    // happened.
                    removeAt(getAdapterPosition());
                    siparis.Kalemler.remove(kalem);
                    app.getApiServisi().saveChangesSipLogList();
                }
            });
            okCancelDialog.showAlertDialog(mContext.getString(R.string.title_kalem_silinecek));
            return true;
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onItemClick(kalem);
            }
        }
    }

    @NonNull
    @Override
    public SiparisKalemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rsyc_siparis_kalem_list_gorunum, parent, false);
        return new SiparisKalemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SiparisKalemHolder holder, int position) {
        holder.setData(kalemList.get(position));
    }

    @Override
    public int getItemCount() {
        return this.kalemList.size();
    }

    public void Refresh() {
        if (siparis == null) return;
        // Keeps a reference to the order's list, not a copy, so later edits to Kalemler show after
        // the next notify.
        this.kalemList = siparis.Kalemler;
        notifyDataSetChanged();
    }
}
