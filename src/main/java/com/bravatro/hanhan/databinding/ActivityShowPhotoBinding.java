/*
 * Holds the root RelativeLayout, a count TextView and a ViewPager of the show-photo layout.
 * inflate builds the view tree and passes its root to bind. bind looks up each child by id and
 * throws if one is absent, so a returned binding has all three views set.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;

public final class ActivityShowPhotoBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final ViewPager viewpager;

    public ActivityShowPhotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCount,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root rather than the
        // parent, and adds it afterwards when asked.
        View root = inflater.inflate(R.layout.activity_show_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowPhotoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out while id still holds the id it did not
        // find. For example, if tv_count exists but viewpager does not, id is R.id.viewpager when
        // the block exits.
        missingId: {
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new ActivityShowPhotoBinding((RelativeLayout) rootView, tvCount, viewpager);
        }
        // getResourceName turns the id into its package:type/name form, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
