/*
 * Shows the product catalogue with a picture, name and description per row, and narrows it by
 * group or by search text. The list comes from the API service's getUrunList. setFilter always
 * reloads that list before matching, while setGrupFilter narrows whatever list is currently held.
 * A group filter applied after a search therefore keeps only the search hits of that group.
 * Pictures are fetched with Glide from a URL built from the app's base URL, the firm id and the
 * product's first link.
 */
package com.pridatix.retromobilterminal.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pridatix.retromobilterminal.App;
import com.pridatix.retromobilterminal.Models.UrunModel;
import com.pridatix.retromobilterminal.R;

import java.util.ArrayList;
import java.util.List;

public class UrunAdapter extends RecyclerView.Adapter<UrunAdapter.GelenUrunHolder> {

    App app;
    Context context;

    private List<UrunModel> urunList;
    protected ItemListener mListener;

    public void setOnClickListener(ItemListener listener) {
        mListener = listener;
    }

    /**
     * The constructor loads the list without a notify call, so it is filled before the adapter is
     * attached. Later reloads go through the filters, which do notify.
     */
    public UrunAdapter(Context _context) {
        app = (App) ((Activity) _context).getApplication();
        context = _context;
        setData(false);
    }

    /**
     * The given flag is passed straight to getUrunList. The list is only replaced here, with no
     * notify, so callers must notify themselves.
     */
    public void setData(boolean refresh){
        urunList = app.getApiServisi().getUrunList(refresh);
    }

    public void setGrupFilter(int urunGrpId) {

        // Group id 0 shows every product again. Any other id keeps the products whose GrupId
        // equals it.
        if (urunGrpId == 0) {
            setData(false);
        } else {
            List<UrunModel> filtered = new ArrayList<>();

            for (UrunModel u : urunList) {
                if (u.GrupId == urunGrpId)
                    filtered.add(u);
            }
            urunList = filtered;
        }
        notifyDataSetChanged();
    }

    public void setFilter(String filterValue) {

        // An empty text restores the full list.
        if (filterValue.isEmpty()) {
            setData(false);
        } else {
            // each text is matched against the full list, so a shorter text widens it again
            setData(false);
            List<UrunModel> filtered = new ArrayList<>();

            for (UrunModel u : urunList) {
                // The code must start with the text exactly, case included, while the name matches
                // anywhere with case ignored. For "ab", code "AB12" fails but name "Tabak"
                // matches.
                if (u.UrunKodu.startsWith(filterValue) ||
                        u.UrunAdi.toLowerCase().contains(filterValue.toLowerCase()))
                    filtered.add(u);
            }
            urunList = filtered;
        }
        notifyDataSetChanged();
    }

    public class GelenUrunHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        UrunModel urun;
        TextView textviewUrunAdi;
        TextView textviewAciklama;
        ImageView imgUrunResim;

        public GelenUrunHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            imgUrunResim = itemView.findViewById(R.id.rsyc_urun_list_gorunum_imgUrunResim);
            textviewAciklama = itemView.findViewById(R.id.rsyc_urun_list_gorunum_txtAciklama);
            textviewUrunAdi = itemView.findViewById(R.id.rsyc_urun_list_gorunum_txtUrunAdi);
        }

        public void setText(UrunModel _urun) {
            urun = _urun;

            if (urun.Linkler.size() > 0) {
                String baseUrl = app.getBaseUrl();
                String imageUrl = urun.Linkler.get(0);
                // A base such as "X/api" becomes "X/Api_Resources", and replace changes every
                // "/api" in it; a base without "/api" gets "resources" appended. With firm 7 and
                // first link "a.jpg" the result is "X/Api_Resources/7/files/images/a.jpg". Only
                // the first link is used.
                String baseUrlM = baseUrl.contains("/api") ?
                        baseUrl.replace("/api", "/Api_Resources") : (baseUrl + "resources");

                String imgUrl = String.format("%s/%s/files/images/%s",baseUrlM, app.getFirmaId(), imageUrl);
                // The same icon stands in while the picture loads and when the load fails.
                Glide.with(context)
                        .load(imgUrl)
                        .placeholder(R.drawable.no_image_icon)
                        .error(R.drawable.no_image_icon)
                        .into(imgUrunResim);
            } else {
                // the earlier product's picture, or its pending load, goes before the placeholder
                Glide.with(context).clear(imgUrunResim);
                // The icon is set as the background, so it stays visible behind the cleared image.
                imgUrunResim.setBackgroundResource(R.drawable.no_image_icon);
            }

            textviewUrunAdi.setText(_urun.UrunAdi);
            textviewAciklama.setText(_urun.Aciklama);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onItemClick(urun);
            }
        }
    }

    @Override
    public GelenUrunHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.rsyc_urun_list_gorunum, parent, false);
        return new GelenUrunHolder(view);
    }

    @Override
    public void onBindViewHolder(GelenUrunHolder holder, int position) {
        UrunModel urun = urunList.get(position);
        holder.setText(urun);
    }

    @Override
    public int getItemCount() {
        return urunList.size();
    }

    public interface ItemListener {
        void onItemClick(UrunModel item);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the row at the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
