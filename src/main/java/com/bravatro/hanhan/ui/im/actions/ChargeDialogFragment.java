package com.bravatro.hanhan.ui.im.actions;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

/**
 * Two-button confirm dialog. Both buttons go to the listener, which decides whether to dismiss it.
 */
public class ChargeDialogFragment extends DialogFragment implements View.OnClickListener {

    private ChargeDialogListener listener;
    public TextView tvTitle;
    public TextView btnOk;
    public TextView btnCancel;

    private String title;

    /**
     * The listener is held in a field and the title is also kept in arguments, so a recreated dialog
     * still shows it. setCancelable(false) stops back and outside taps from closing it, so only a
     * button press can.
     */
    public static ChargeDialogFragment instance(String title,ChargeDialogListener listener) {
        ChargeDialogFragment dialogFragment = new ChargeDialogFragment();
        dialogFragment.listener = listener;
        dialogFragment.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        dialogFragment.setArguments(args);
        dialogFragment.setCancelable(false);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the layout's own shape show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.layout_ok_cancel_dialog,container,true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        tvTitle = view.findViewById(R.id.message);
        if (title == null && getArguments() != null) {
            title = getArguments().getString("title");
        }
        tvTitle.setText(title);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnOk = view.findViewById(R.id.btn_ok);
        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            // A recreated dialog has no listener to report to, so it just closes.
            dismiss();
            return;
        }
        listener.onClick(v,this);
    }

    public interface ChargeDialogListener {
        void onClick(View view,ChargeDialogFragment dialogFragment);
    }
}
