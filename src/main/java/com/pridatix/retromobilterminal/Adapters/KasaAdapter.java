/*
 * Lists the cash registers from the app's API service by name and passes the tapped register's
 * ErpId to the listener. The list is fetched once in the constructor and not reloaded here, so a
 * new adapter is needed to show changes.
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
import com.pridatix.retromobilterminal.Models.KasaModel;
import com.pridatix.retromobilterminal.R;

import java.util.List;

public class KasaAdapter extends RecyclerView.Adapter<KasaAdapter.KasaHolder> {

    protected ItemListener mListener;

    /**
     * Final and filled only in the constructor; no method here replaces it.
     */
    private final List<KasaModel> kasaList;
    Context context;
    App app;

    public class KasaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtKasaAdi;

        KasaModel kasa;

        public KasaHolder(View view) {
            super(view);

            view.setOnClickListener(this);

            txtKasaAdi = view.findViewById(R.id.rsyc_kasa_list_gorunum_txtKasaAdi);
        }

        public void setData(KasaModel kasa) {
            this.kasa = kasa;

            txtKasaAdi.setText(kasa.KasaAdi);
        }

        @Override
        public void onClick(View view) {
            // Reads the register last bound to this row. Nothing is sent when no listener has been
            // set.
            if (mListener != null) mListener.onItemClick(kasa.ErpId);
        }
    }

    public interface ItemListener {
        void onItemClick(int kasaId);
    }

    public void setOnClickListener(ItemListener listener) {
        this.mListener = listener;
    }

    public KasaAdapter(Context context) {
        // The cast fails unless context is an Activity whose application is App.
        app = (App) ((Activity) context).getApplication();

        kasaList = app.getApiServisi().getKasaList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return kasaList.size();
    }

    @Override
    public KasaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.rsyc_kasa_list_gorunum, parent, false);
        return new KasaHolder(view);
    }

    @Override
    public void onBindViewHolder(KasaHolder holder, int position) {
        holder.setData(kasaList.get(position));
    }
}
