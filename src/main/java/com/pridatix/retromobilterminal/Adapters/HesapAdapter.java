/*
 * Lists accounts from the app's API service with a picture, name, number and mobile phone, and
 * narrows them by a search text. The constructor loads the full list through setData. setFilter
 * reloads the list, keeps the matching accounts and then redraws. A tap passes the account's ErpId
 * to the listener. The context must be an Activity, because the application is reached through it.
 */
package com.pridatix.retromobilterminal.Adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retromobilterminal.App;
import com.pridatix.retromobilterminal.Common.Tools;
import com.pridatix.retromobilterminal.Models.HesapModel;
import com.pridatix.retromobilterminal.R;

import java.util.ArrayList;
import java.util.List;

public class HesapAdapter extends RecyclerView.Adapter<HesapAdapter.HesapHolder> {

    protected ItemListener mListener;

    /**
     * setData and setFilter replace this list rather than edit it, and getItemCount reads its
     * size.
     */
    private List<HesapModel> hesapList;
    Context context;
    App app;

    public class HesapHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageviewHesapResim;
        TextView textviewHesapNo;
        TextView textviewHesapAdi;
        TextView textviewCepTel;

        HesapModel hesap;

        public HesapHolder(View view) {
            super(view);

            view.setOnClickListener(this);

            imageviewHesapResim = view.findViewById(R.id.rsyc_hesap_list_gorunum_imgHesapResim);
            textviewHesapNo = view.findViewById(R.id.rsyc_hesap_list_gorunum_txtHesapNo);
            textviewHesapAdi = view.findViewById(R.id.rsyc_hesap_list_gorunum_txtHesapAdi);
            textviewCepTel = view.findViewById(R.id.rsyc_hesap_list_gorunum_txtCepTel);
        }

        public void setText(HesapModel hesap) {
            this.hesap = hesap;

            String image = hesap.Resim;

            // An empty or null picture shows the avatar background. The image is cleared first so
            // that a recycled row does not keep the previous account's picture.
            if (TextUtils.isEmpty(image)) {
                imageviewHesapResim.setImageDrawable(null);
                imageviewHesapResim.setBackgroundResource(R.drawable.hesap_resim_avatar);
            } else {
                // A non-empty Resim is read as Base64 text and turned into a bitmap by Tools.
                imageviewHesapResim.setImageBitmap(Tools.FromBase64String(image));
            }

            textviewHesapAdi.setText(hesap.HesapAdi);
            textviewHesapNo.setText(context.getString(R.string.hint_hasap_no) + ": " + hesap.HesapNo);
            textviewCepTel.setText(context.getString(R.string.hint_cep_no) + ": " + hesap.CepTel);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) mListener.onItemClick(hesap.ErpId);
        }
    }

    public interface ItemListener {
        void onItemClick(int hesapId);
    }

    public void setOnClickListener(ItemListener listener) {
        this.mListener = listener;
    }

    public HesapAdapter(Context context) {
        // The cast fails unless context is an Activity whose application is App.
        app = (App) ((Activity) context).getApplication();
        this.context = context;

        setData(false);
    }

    @Override
    public int getItemCount() {
        return hesapList.size();
    }

    @Override
    public HesapHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.rsyc_hesap_list_gorunum, parent, false);
        return new HesapHolder(view);
    }

    @Override
    public void onBindViewHolder(HesapHolder holder, int position) {
        holder.setText(hesapList.get(position));
    }

    public void setData(boolean force) {
        // force is passed straight to getHesapList. setFilter always passes false.
        hesapList = app.getApiServisi().getHesapList(force);
    }

    /**
     * The full list is reloaded for every query, so a shorter query widens the list again. An empty
     * query shows the full list.
     */
    public void setFilter(String query) {
        if (query.isEmpty()) {
            setData(false);
        } else {
            setData(false);
            List<HesapModel> filteredHesapList = new ArrayList<>();
            // An account matches when its number starts with the query exactly as typed, or its
            // name contains the query in any letter case. For example, query "12" keeps HesapNo
            // "1205" but not "3120" unless the name contains "12"; query "ali" keeps the name
            // "Veli Ali".
            for (HesapModel vs : hesapList) {
                if (vs.HesapNo.startsWith(query) || vs.HesapAdi.toLowerCase().contains(query.toLowerCase())) {
                    filteredHesapList.add(vs);
                }
            }
            hesapList = filteredHesapList;
        }

        // Runs on both branches so the list redraws after every reload or filter.
        notifyDataSetChanged();
    }

}
