/*
 * Shows a product's units as a list of labels and keeps one of them highlighted as the picked
 * unit. The constructor takes the unit list and the starting pick from the product it is given.
 * Each row binds one unit. On a tap or long press the row clears the previous highlight,
 * highlights its own label, stores the unit's ErpId as the new pick and passes that ErpId to the
 * listener. The adapter holds the pick and the highlighted label, so all rows share them and later
 * binds follow the latest pick.
 */
package com.pridatix.retromobilterminal.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retromobilterminal.Models.UrunBirimModel;
import com.pridatix.retromobilterminal.Models.UrunModel;
import com.pridatix.retromobilterminal.R;

import java.util.List;

public class BirimAdapter extends RecyclerView.Adapter<BirimAdapter.BirimHolder> {

    /**
     * Both setters write this one field, so the last listener given receives both taps and long
     * presses.
     */
    protected ItemListener mListener;

    /**
     * The single label currently drawn with the lime border; selectedBirimClear resets it before
     * another label takes its place.
     */
    TextView txtBirimSelected;

    private final List<UrunBirimModel> birimList;
    Context mContext;
    /**
     * ErpId of the picked unit, starting at the product's BirimId. For example, with units 1 and 3
     * and BirimId 3, unit 3 is highlighted first; tapping unit 1 sets this to 1, so a later rebind
     * highlights 1 instead.
     */
    int vsBirimId;

    public BirimAdapter(Context context, UrunModel urun) {
        mContext = context;
        birimList = urun.Birimler;
        vsBirimId = urun.BirimId;
    }

    public class BirimHolder extends RecyclerView.ViewHolder {
        TextView txtBirimAdi;

        UrunBirimModel birim;

        public BirimHolder(View view) {
            super(view);

            txtBirimAdi = view.findViewById(R.id.rsyc_birim_list_gorunum_txtBirimAdi);

            // Clearing first keeps one highlighted label at a time; without it the old and new
            // labels would both stay lime.
            view.setOnClickListener((View _view) -> {
                selectedBirimClear();

                txtBirimSelected = txtBirimAdi;
                txtBirimSelected.setBackground(mContext.getDrawable(R.drawable.border_rectangle_rounded_lime));
                vsBirimId = birim.ErpId;

                if (mListener != null) mListener.onItemClick(birim.ErpId);
            });

            // Does the same steps as a tap, then returns true so the long press counts as handled.
            view.setOnLongClickListener((View _view) -> {
                selectedBirimClear();

                txtBirimSelected = txtBirimAdi;
                txtBirimSelected.setBackground(mContext.getDrawable(R.drawable.border_rectangle_rounded_lime));
                vsBirimId = birim.ErpId;

                if (mListener != null) mListener.onItemLongClick(birim.ErpId);

                return true;
            });
        }

        public void setData(UrunBirimModel birim) {
            this.birim = birim;

            txtBirimAdi.setText(birim.Tanim);

            // Highlights the label during binding when this unit is the picked one, at first the
            // product's unit; any other label is drawn plain.
            if (vsBirimId == this.birim.ErpId) {
                txtBirimSelected = txtBirimAdi;
                txtBirimSelected.setBackground(mContext.getDrawable(R.drawable.border_rectangle_rounded_lime));
            } else {
                txtBirimAdi.setBackground(mContext.getDrawable(R.drawable.border_rectangle_rounded));
            }
        }
    }

    public interface ItemListener {
        void onItemClick(Integer birimId);
        void onItemLongClick(Integer birimId);
    }

    /**
     * Does nothing before any label has been highlighted.
     */
    public void selectedBirimClear() {
        if (txtBirimSelected != null) {
            txtBirimSelected.setBackground(mContext.getDrawable(R.drawable.border_rectangle_rounded));
        }
    }

    public void setOnClickListener(ItemListener listener) {
        this.mListener = listener;
    }
    public void setOnLongClickListener(ItemListener listener) {

        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return birimList.size();
    }

    @Override
    public BirimHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.rsyc_birim_list_gorunum, parent, false);
        return new BirimHolder(view);
    }

    @Override
    public void onBindViewHolder(BirimHolder holder, int position) {
        holder.setData(birimList.get(position));
    }
}
