/*
 * Dialog fragment that shows a nickname title above a RoomLoveRankFragment for one mic user.
 * newInstance stores the mic uid and nickname as arguments, and onCreate reads them back.
 * onCreateView builds the transparent, full-width window and the title, and onViewCreated places
 * the ranking fragment in the container. Both showing and closing commit while allowing state
 * loss.
 */
package com.bravatro.hanhan.ui.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.fragment.RoomLoveRankFragment;

public class ListDataDialog extends AppCompatDialogFragment implements View.OnClickListener {
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    public static final String MIC_UID = "mic_uid";
    public static final String NICK = "nick";
    private String mMicUid;
    private String mNick;

    public static ListDataDialog newInstance(String micUid, String nick) {
        ListDataDialog listDataDialog = new ListDataDialog();
        Bundle bundle = new Bundle();
        bundle.putString(MIC_UID, micUid);
        bundle.putString(NICK, nick);
        listDataDialog.setArguments(bundle);
        return listDataDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from arguments rather than constructor fields means the values come back when
        // the system recreates the fragment.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mMicUid = arguments.getString(MIC_UID);
            mNick = arguments.getString(NICK);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        View root = inflater.inflate(R.layout.dialog_list_data, (ViewGroup) window.findViewById(android.R.id.content), false);
        // The transparent window background lets the layout's own shape show. The window spans the
        // full width but is only as tall as its content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);



        TextView tvNick = root.findViewById(R.id.tv_title);
        if (mNick != null) {
            // Nicknames longer than four characters are cut, so "abcdefg" becomes "abcd...". A
            // null nickname leaves the layout's title text.
            mNick = mNick.length() > 4 ? mNick.substring(0, 4) + "..." : mNick;
            tvNick.setText(mNick);
        }

        root.findViewById(R.id.iv_close_dialog).setOnClickListener(this);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No child fragment is added while the host activity is finishing.
        if (getActivity().isFinishing()) {
            return;
        }
        // The child is tagged with this dialog's simple name; replace swaps out any fragment
        // already in fl_container.
        Fragment fragment = RoomLoveRankFragment.newInstance(5, mMicUid);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment, ListDataDialog.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, ListDataDialog.class.getSimpleName());
    }

    @Override
    public void show(FragmentManager fragmentManager, String simpleName) {
        // Adds the dialog directly in a transaction. commitAllowingStateLoss avoids the exception
        // that commit throws once the host's state has been saved.
        fragmentManager.beginTransaction().add(this, simpleName).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close_dialog) {
            // Allowing state loss here too lets the close button work after the host's state is
            // saved.
            dismissAllowingStateLoss();
        }
    }

}
