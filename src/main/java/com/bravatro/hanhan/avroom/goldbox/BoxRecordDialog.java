/*
 * Dialog fragment that shows the prize record for one box type. It hosts a BoxPrizeRecordFragment
 * in its content area and has a close button and a transparent, wrap-content window.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravatro.hanhan.R;

public class BoxRecordDialog extends AppCompatDialogFragment {
    public int boxType;
    /**
     * Passes boxType through the fragment arguments so onViewCreated can read it back, also after
     * the system recreates the fragment.
     */
    public static BoxRecordDialog newInstance(int boxType){
        BoxRecordDialog boxRecordDialog = new BoxRecordDialog();
        Bundle arg = new Bundle();
        arg.putInt("boxType",boxType);
        boxRecordDialog.setArguments(arg);
        return boxRecordDialog;
    }

    public void show(FragmentManager fragmentManager) {
        // Uses the class simple name as the fragment tag.
        super.show(fragmentManager, BoxRecordDialog.class.getSimpleName());
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Styles the dialog's window: a transparent background and a wrap-content size around the
        // inflated layout.
        Window window = getDialog().getWindow();
        final ViewGroup viewGroup = (ViewGroup) window.findViewById(android.R.id.content);
        View view = inflater.inflate(R.layout.dialog_box_record, viewGroup,false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arg = getArguments();
        // Without arguments, boxType keeps its default of 0.
        if (arg!=null){
            boxType = arg.getInt("boxType");
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Adds the record list each time the view is created; as a child fragment, it lives and
        // goes with this dialog.
        transaction.add(R.id.content,BoxPrizeRecordFragment.newInstance(boxType));
        transaction.commit();

        if (getView() != null) {
            getView().findViewById(R.id.iv_close).setOnClickListener(view1 -> dismiss());
        }


    }
}
