/*
 * Shows a network-error view whose whole root is clickable, passing each tap on to the listener
 * set through setListener on the base class.
 */
package com.bravatro.hanhan.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class NetworkErrorFragment extends AbsStatusFragment {

    /**
     * Reads mLoadListener at click time, so a listener set after the view exists still receives
     * taps; while it is null a tap does nothing.
     */
    public View.OnClickListener mSelfListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (null != mLoadListener) {
                mLoadListener.onClick(view);
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_network_error, container, false);
        root.setOnClickListener(mSelfListener);
        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
