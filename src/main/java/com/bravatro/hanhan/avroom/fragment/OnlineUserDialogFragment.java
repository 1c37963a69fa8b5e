/*
 * Full-window dialog that hosts the online user list. On activity creation it inserts an
 * OnlineUserFragment built for the current room type into fl_container and wires the back icon to
 * dismiss. The first onStart caches the dialog and window, allows closing on outside touch and
 * sets a slide animation. onStop switches that window to a fade animation. show() adds the dialog
 * only when no fragment with the same tag is present.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

/**
 * 在线用户弹窗
 */
public class OnlineUserDialogFragment extends DialogFragment
        implements View.OnClickListener {
    /**
     * Also serves as a first-start flag: onStart configures the dialog only while this is null.
     */
    public Dialog mDialog;
    public Window mWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_online_user, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ImmersionBar.with(this)
                .init();

        OnlineUserFragment onlineUserFragment = OnlineUserFragment.newInstance(AvRoomDataManager.get().getRoomType());
        // commitAllowingStateLoss lets the swap go ahead even if the host state was already saved.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, onlineUserFragment).commitAllowingStateLoss();

        getView().findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the views the immersion bar registered. The window then uses the fade animation
        // from here on, since onStart sets the slide animation only once.
        ImmersionBar.with(this).removeSupportAllView();
        if (null != mWindow) {
            mWindow.setWindowAnimations(R.style.alphaAnimation);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog == null) {
            mDialog = getDialog();
            mDialog.setCanceledOnTouchOutside(true);
            mWindow = mDialog.getWindow();
            mWindow.setWindowAnimations(R.style.RightAnimation);
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.iv_back) {
            dismiss();
        }
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        // A second show with the same tag is ignored, so two copies of the dialog cannot be
        // stacked.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }
}
