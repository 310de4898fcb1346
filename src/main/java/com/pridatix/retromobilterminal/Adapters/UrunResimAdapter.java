/*
 * Shows every picture of one product, taking the product's Linkler list at construction. Each
 * entry is decoded from Base64 through Tools.FromBase64String, and an empty entry shows the
 * placeholder. There is no click handling and no reload.
 */
package com.pridatix.retromobilterminal.Adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retromobilterminal.App;
import com.pridatix.retromobilterminal.Common.Tools;
import com.pridatix.retromobilterminal.Models.UrunModel;
import com.pridatix.retromobilterminal.R;

import java.util.List;

public class UrunResimAdapter extends RecyclerView.Adapter<UrunResimAdapter.UrunResimHolder> {

    App app;
    Context context;

    private List<String> resimList;

    public UrunResimAdapter(Context _context, UrunModel urun) {
        app = (App) ((Activity) _context).getApplication();
        // The product's own list is held, not a copy, so changes to urun.Linkler appear after the
        // next notify.
        resimList = urun.Linkler;
        context = _context;
    }

    public class UrunResimHolder extends RecyclerView.ViewHolder {

        ImageView imgUrunResim;

        public UrunResimHolder(View itemView) {
            super(itemView);
            imgUrunResim = itemView.findViewById(R.id.rsyc_urun_resim_gorunum_imgUrunResim);
        }

        public void setData(String resim) {
            if (TextUtils.isEmpty(resim)) {
                // Clearing the drawable keeps a recycled holder from showing another entry's
                // picture over the placeholder.
                imgUrunResim.setImageDrawable(null);
                imgUrunResim.setBackgroundResource(R.drawable.no_image_icon);
            } else {
                imgUrunResim.setImageBitmap(Tools.FromBase64String(resim));
            }
        }
    }

    @Override
    public UrunResimHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.rsyc_urun_resim_gorunum, parent, false);
        return new UrunResimHolder(view);
    }

    @Override
    public void onBindViewHolder(UrunResimHolder holder, int position) {
        String resim = resimList.get(position);
        holder.setData(resim);
    }

    @Override
    public int getItemCount() {
        return resimList.size();
    }
}
