/*
 * Wraps a CameraPreviewView in a fragment. onCreateView inflates the overlay layout and builds the
 * preview, which adds itself to that layout. Resume, pause and destroy are forwarded to the
 * preview, so the camera is opened and released along with the fragment.
 */
package com.bravatro.erban.liveness.frameLayout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bravatro.erban.liveness.view.CameraPreviewView;
import com.bravatro.hanhan.R;

public class CameraOverlapFragment extends Fragment {

    public CameraPreviewView mCameraPreviewView;

    public CameraOverlapFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_linkface_camera_overlap, container,
                false);
        // The preview view attaches itself to contentView in its own constructor, so no addView
        // call is needed here.
        mCameraPreviewView = new CameraPreviewView(getContext(), (ViewGroup) contentView);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mCameraPreviewView.onResume();
    }

    @Override
    public void onPause() {
        // The camera is released before super.onPause runs.
        mCameraPreviewView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mCameraPreviewView.onDestroy();
        super.onDestroy();
    }
}
