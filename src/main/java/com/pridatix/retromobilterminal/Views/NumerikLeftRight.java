/*
 * Turns an inflated view holding a minus button, a plus button and a text field into a numeric
 * stepper for a quantity. Both buttons change the stored amount and write it back into the field.
 * The field's text watcher then parses that text and reports the value to the registered listener,
 * so typed and clicked changes reach the listener by the same path. The view passed in must
 * contain all three ids.
 */
package com.pridatix.retromobilterminal.Views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.pridatix.retromobilterminal.R;

public class NumerikLeftRight {

    ImageButton btnEksilt;
    ImageButton btnArtir;
    EditText editTextMiktar;
    View mView;
    double miktar=0;

    public NumerikLeftRight(View view) {
        this.mView= view;
        init();
    }

    /**
     * Setting the text runs the watcher below, so the listener is called whenever this text parses
     * to a number.
     */
    public void setTextValue(String value)
    {
        editTextMiktar.setText(value);
    }

    public interface OnValueChangeListener
    {
        void OnValueChange(double value);
    }
    OnValueChangeListener mlistener;

    /**
     * Looks the three widgets up in mView; findViewById returns null for a missing id, and setting
     * a listener on it would then throw.
     */
    private void init()
    {
        btnEksilt= mView.findViewById(R.id.numerik_left_right_btnEksilt);
        btnEksilt.setOnClickListener(w->MiktarEksilt());

        btnArtir= mView.findViewById(R.id.numerik_left_right_btnArtir);
        btnArtir.setOnClickListener(w->MiktarArtir());

        editTextMiktar= mView.findViewById(R.id.numerik_left_right_edtValue);
        editTextMiktar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text that does not parse, including an empty field, sets the value to 1 without
                // notifying. Parsed values of zero or below become 1 before the listener is
                // called. A comma is read as the decimal point, so "2,5" gives 2.5.
                try{
                    miktar= Double.parseDouble(editable.toString().replace(',', '.'));
                    if(miktar<=0) miktar=1;
                    OnValueChange();
                }catch (Exception ex)
                {
                    miktar=1;
                }
            }
        });
    }

    /**
     * Floors at 1: from 1 the amount drops to 0 and is reset to 1, while 1.5 drops to 0.5 and
     * stays. The new text, such as "1.0", is then parsed by the watcher, which notifies the
     * listener.
     */
    private void MiktarEksilt()
    {
        miktar--;
        if(miktar<=0) miktar=1;
        editTextMiktar.setText(String.valueOf(miktar));
    }

    /**
     * There is no upper bound: 2.0 becomes 3.0, the field shows "3.0", and the watcher reports it.
     */
    private void MiktarArtir()
    {
        miktar++;
        editTextMiktar.setText(String.valueOf(miktar));
    }

    private void OnValueChange()
    {
        if(mlistener !=null )
            mlistener.OnValueChange(miktar);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener)
    {
        mlistener= listener;
    }
}
