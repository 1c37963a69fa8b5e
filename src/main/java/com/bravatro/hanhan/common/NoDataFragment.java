package com.bravatro.hanhan.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.databinding.FragmentNoDataBinding;

/**
 * Status page of an empty list: an icon and a text; a tap loads again (the load listener).
 */
public class NoDataFragment extends AbsStatusFragment {

    private static final String KEY_ICON = "noDataImageResId";
    private static final String KEY_TEXT = "noDataText";

    /** An icon id of 0 or less keeps the layout's icon; an empty text keeps its text. */
    public static NoDataFragment newInstance(int noDataImageResId, CharSequence noDataText) {
        NoDataFragment fragment = new NoDataFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ICON, noDataImageResId);
        args.putCharSequence(KEY_TEXT, noDataText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentNoDataBinding binding = FragmentNoDataBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            int icon = args.getInt(KEY_ICON, 0);
            CharSequence text = args.getCharSequence(KEY_TEXT);
            if (icon > 0) binding.noDataIcon.setImageResource(icon);
            if (!TextUtils.isEmpty(text)) binding.noDataText.setText(text);
        }
        binding.getRoot().setOnClickListener(v -> {
            if (mLoadListener != null) {
                mLoadListener.onClick(v);
            }
        });
        return binding.getRoot();
    }
}
