/*
 * Lists the lines of one order and lets the user delete a line with a long press. Refresh points
 * the adapter at the order's own Satirlar list, so the rows are the order's lines themselves. Each
 * holder shows the quantity and the product name and description, looked up by UrunId from the API
 * service. A tap goes to the listener. A long press on a line whose ErpId is zero or less opens a
 * confirm dialog, and its OK removes the line and asks the service to save its change log.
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
import com.pridatix.retromobilterminal.Models.SiparisModel;
import com.pridatix.retromobilterminal.Models.SiparisSatirModel;
import com.pridatix.retromobilterminal.Models.UrunModel;
import com.pridatix.retromobilterminal.R;
import com.pridatix.retromobilterminal.Views.OkCancelAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class SiparisSatirAdapter extends RecyclerView.Adapter<SiparisSatirAdapter.SiparisSatirHolder> {

    App app;
    Context mContext;
    boolean longclickedfirst=false;

    private List<SiparisSatirModel> satirList = new ArrayList<>();
    protected ItemListener mListener;
    SiparisModel siparis;

    public void setOnClickListener(ItemListener listener) {
        mListener = listener;
    }

    /**
     * The context must be an Activity whose Application is App. A null order leaves the list
     * empty, since Refresh returns early.
     */
    public SiparisSatirAdapter(Context _context, SiparisModel siparisModel) {
        app = (App) ((Activity) _context).getApplication();
        mContext = _context;
        siparis = siparisModel;
        Refresh();
    }

    /**
     * notifyItemRemoved animates the row away. notifyItemRangeChanged then rebinds the rows from
     * that position on, so their holders see their new positions.
     */
    public void removeAt(int position) {
        satirList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, satirList.size());
    }

    public class SiparisSatirHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {

        TextView txtUrunAdi;
        TextView txtMiktar, txtAciklama;
        SiparisSatirModel satir;
        // each row keeps its own delete dialog so the long-pressed row is the one removed
        OkCancelAlertDialog okCancelDialog;

        public SiparisSatirHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            txtUrunAdi = itemView.findViewById(R.id.rsyc_siparis_satir_list_gorunum_txtUrunAdi);
            txtMiktar = itemView.findViewById(R.id.rsyc_siparis_satir_list_gorunum_txtMiktar);
            txtAciklama = itemView.findViewById(R.id.rsyc_siparis_satir_list_gorunum_txtAciklama);
            okCancelDialog = new OkCancelAlertDialog(mContext);

            okCancelDialog.setOnSelectChangeListener(isOk -> {
                if (isOk){
                    // getAdapterPosition() is read when OK is pressed, not when the holder was
                    // built, so it removes whichever row this holder shows at that moment.
                    removeAt(getAdapterPosition());
                    siparis.Satirlar.remove(satir);
                    // The save call comes after the removals, so it runs on the order without the
                    // line.
                    app.getApiServisi().saveChangesSipLogList();
                }
            });
        }

        public void setData(SiparisSatirModel _satir) {
            satir = _satir;
            // The product is looked up on every bind. Name and description come from the product,
            // not from the order line.
            UrunModel urun = app.getApiServisi().getUrunById(satir.UrunId);
            txtUrunAdi.setText(urun.UrunAdi);
            txtMiktar.setText(String.valueOf(satir.Miktar));
            txtAciklama.setText(urun.Aciklama);
        }
        @Override
        public boolean onLongClick(View v) {
            longclickedfirst = true;

            // a line with an ErpId above zero has already been sent; the long press is still
            // consumed, so the click does not also fire
            if(satir.ErpId > 0) {
                Tools.ShowTostMessage(app.getString(R.string.msg_urun_gonderildi_sil));
                return true;
            }

            okCancelDialog.showAlertDialog(mContext.getString(R.string.title_satir_silinecek));
            longclickedfirst = false;

            return true;
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onItemClick(satir);
            }
        }
    }

    @Override
    public SiparisSatirHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.rsyc_siparis_satir_list_gorunum, parent, false);
        return new SiparisSatirHolder(view);
    }

    @Override
    public void onBindViewHolder(SiparisSatirHolder holder, int position) {
        SiparisSatirModel satir = satirList.get(position);
        holder.setData(satir);
    }

    @Override
    public int getItemCount() {
        return satirList.size();
    }

    public void Refresh() {
        if(siparis==null)
            return;
        // This assigns the reference, not a copy, so removeAt and any change made through
        // siparis.Satirlar act on the same list.
        satirList = siparis.Satirlar;
        notifyDataSetChanged();
    }

    public interface ItemListener {
        void onItemClick(SiparisSatirModel item);
    }
}
