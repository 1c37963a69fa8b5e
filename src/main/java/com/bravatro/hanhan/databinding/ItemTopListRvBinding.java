/*
 * Wraps the item_top_list_rv layout, whose LinearLayout root holds a CircleImageView avatar, a
 * crown image and a background view. Every inflate path ends in bind, which finds each child by ID
 * in a fixed order (avatar, crown, background) and stops at the first missing one with a
 * NullPointerException naming it. The fields are final and are set once in the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class ItemTopListRvBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivCrown;

    @NonNull
    public final View viewBg;

    /**
     * Takes the views without checking them; bind calls this only after every lookup has
     * succeeded.
     */
    public ItemTopListRvBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCrown,
            @NonNull View viewBg) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCrown = ivCrown;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopListRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopListRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the row the right layout params while leaving attaching
        // to the caller's flag; a true flag with a null parent throws.
        View root = inflater.inflate(R.layout.item_top_list_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopListRvBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it holds the first ID that was
        // not found, and later views are not searched.
        missingId: {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_crown;
            ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
            if (ivCrown == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; binding a view whose root is another type fails here
            // with ClassCastException.
            return new ItemTopListRvBinding((LinearLayout) rootView, ivAvatar, ivCrown, viewBg);
        }
        // The resource name makes the message readable; e.g. a missing iv_crown reports that
        // view's full resource name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
