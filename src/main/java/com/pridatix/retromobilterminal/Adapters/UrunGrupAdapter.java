/*
 * Shows the product groups, each with its name and a picture decoded from the group's Base64 Resim
 * text. The list is read from the API service once, in the constructor, and nothing here reloads
 * it. The listener is given at construction and receives the tapped group.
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
import com.pridatix.retromobilterminal.Models.UrunGrupModel;
import com.pridatix.retromobilterminal.R;

import java.util.List;

public class UrunGrupAdapter extends RecyclerView.Adapter<UrunGrupAdapter.KategoriHolder> {

    App app;
    Context context;
    protected ItemListener mListener;
    private List<UrunGrupModel> grupList;

    /**
     * The context must be an Activity whose Application is App, or the cast throws.
     */
    public UrunGrupAdapter(Context _context, ItemListener listener) {
        app = (App) ((Activity) _context).getApplication();
        grupList = app.getApiServisi().getUrunGrupList();
        context = _context;
        mListener = listener;
    }

    public class KategoriHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        UrunGrupModel grup;
        TextView txtKatAdi;
        ImageView imgKatResim;

        public KategoriHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            imgKatResim = itemView.findViewById(R.id.rsyc_kategori_list_gorunum_imgKatResim);
            txtKatAdi = itemView.findViewById(R.id.rsyc_kategori_list_gorunum_txtKatAdi);
        }

        public void setData(UrunGrupModel _grup) {
            grup = _grup;

            String resim = grup.Resim;
            // A null or empty Resim clears the drawable, so a recycled holder does not keep the
            // previous group's picture, and shows the placeholder as background.
            if (TextUtils.isEmpty(resim)) {
                imgKatResim.setImageDrawable(null);
                imgKatResim.setBackgroundResource(R.drawable.no_image_icon);
            } else {
                // The string goes to Tools.FromBase64String and the returned bitmap is shown.
                imgKatResim.setImageBitmap(Tools.FromBase64String(resim));
            }

            txtKatAdi.setText(_grup.GrupAdi);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onItemClick(grup);
            }
        }
    }

    @Override
    public KategoriHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.rsyc_urun_grup_list_gorunum, parent, false);
        return new KategoriHolder(view);
    }

    @Override
    public void onBindViewHolder(KategoriHolder holder, int position) {
        UrunGrupModel grup = grupList.get(position);
        holder.setData(grup);
    }

    @Override
    public int getItemCount() {
        return grupList.size();
    }

    public interface ItemListener {
        void onItemClick(UrunGrupModel item);
    }
}
