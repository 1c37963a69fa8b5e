package com.bravatro.hanhan.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.databinding.FragmentReloadBinding;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

/**
 * Status page after a failed load: an icon and a text; a tap loads again (the load listener),
 * or only tells that the network is down.
 */
public class ReloadFragment extends AbsStatusFragment {

    private static final String KEY_ICON = "reloadImageResId";
    private static final String KEY_TEXT = "reloadTextResId";

    /** A resource id of 0 or less keeps the layout's own icon or text. */
    public static ReloadFragment newInstance(int reloadImageResId, int reloadTextResId) {
        ReloadFragment fragment = new ReloadFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ICON, reloadImageResId);
        args.putInt(KEY_TEXT, reloadTextResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentReloadBinding binding = FragmentReloadBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            int icon = args.getInt(KEY_ICON, 0);
            int text = args.getInt(KEY_TEXT, 0);
            if (icon > 0) binding.reloadIcon.setImageResource(icon);
            if (text > 0) binding.errorText.setText(text);
        }
        binding.getRoot().setOnClickListener(v -> {
            if (!NetworkUtils.isNetworkAvailable(v.getContext())) {
                checkNetToast();
                return;
            }
            if (mLoadListener != null) {
                mLoadListener.onClick(v);
            }
        });
        return binding.getRoot();
    }
}
