/*
 * Wraps the item_conver_fm_room layout, whose root is a single VImageView used as the banner
 * image, with inflate and bind methods.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.VImageView;

public final class ItemConverFmRoomBinding implements ViewBinding {
    @NonNull
    public final VImageView rootView;

    @NonNull
    public final VImageView bannerImage;

    public ItemConverFmRoomBinding(@NonNull VImageView rootView, @NonNull VImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public VImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConverFmRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConverFmRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and added by hand only when attachToParent is true; a null
        // parent then makes addView throw.
        View root = inflater.inflate(R.layout.item_conver_fm_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConverFmRoomBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root itself is the banner, so both fields hold the
        // same view.
        VImageView bannerImage = (VImageView) rootView;

        return new ItemConverFmRoomBinding((VImageView) rootView, bannerImage);
    }
}
