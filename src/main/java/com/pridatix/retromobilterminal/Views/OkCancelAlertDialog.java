/*
 * Builds a reusable yes/no dialog from the alert_dialog_ok_cancel layout, with the title set at
 * each show. The constructor inflates the layout, creates the dialog and wires both buttons. Each
 * button reports its choice to the listener and then dismisses the dialog, so a caller registers
 * the listener once and calls showAlertDialog as often as needed.
 */
package com.pridatix.retromobilterminal.Views;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pridatix.retromobilterminal.R;

public class OkCancelAlertDialog {

    View layoutView;
    AlertDialog alertDialog;
    TextView txtTitle;

    public interface OnSelectListener
    {
        void OnSelectChange(boolean ok);
    }
    OnSelectListener mlistener;
    ImageButton btnOk;
    ImageButton btnCancel;

    public OkCancelAlertDialog(Context context)
    {
        LayoutInflater inflater= LayoutInflater.from(context);
        layoutView= inflater.inflate(R.layout.alert_dialog_ok_cancel, null);

        AlertDialog.Builder adb= new AlertDialog.Builder(context);
        adb.setView(layoutView);
        alertDialog = adb.create();
        Window window= alertDialog.getWindow();
        WindowManager.LayoutParams wlp= window.getAttributes();
        // Sets the slide animation style on the dialog window's attributes.
        wlp.windowAnimations= R.style.DialogAnimationUpDown;

        btnOk= layoutView.findViewById(R.id.btn_alert_dialog_ok_cancel_btnOk);
        btnOk.setOnClickListener(w->OnSelectChange(true));

        btnCancel= layoutView.findViewById(R.id.btn_alert_dialog_ok_cancel_btnCancel);
        btnCancel.setOnClickListener(w->OnSelectChange(false));

        txtTitle= layoutView.findViewById(R.id.txt_alert_dialog_ok_cancel_txtTitle);
    }

    public void showAlertDialog(String title)
    {
        txtTitle.setText(title);
        alertDialog.show();
    }

    /**
     * The listener runs before dismiss, so it sees the dialog still showing; with no listener, a
     * click only closes the dialog.
     */
    private void OnSelectChange(boolean ok)
    {
       if(mlistener!=null)
           mlistener.OnSelectChange(ok);
       alertDialog.dismiss();
    }

    public void setOnSelectChangeListener(OnSelectListener listener)
    {
        mlistener= listener;
    }
}
