/*
 * Gives typed access to the avatar image and the price text inside the view_bid_val_max layout,
 * whose root must be a ConstraintLayout. Both inflate overloads end in bind, which looks up each
 * child by id. It either returns a new holder or throws, naming the first id that was not found.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.DMTextView;

public final class ViewBidValMaxBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final DMTextView tvPrice;

    public ViewBidValMaxBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ShapeableImageView ivAvatar, @NonNull DMTextView tvPrice) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBidValMaxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root is created detached and no container
        // supplies its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBidValMaxBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the returned view is the layout's own root rather than
        // the parent. A non-null parent still supplies layout params, and attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.view_bid_val_max, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBidValMaxBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with id holding that view's id.
        int id;
        // Checks iv_avatar and then tv_price. If both are absent, the message names iv_avatar
        // because the first break wins.
        missingId: {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_price;
            DMTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException instead of the missing-view error.
            return new ViewBidValMaxBinding((ConstraintLayout) rootView, ivAvatar, tvPrice);
        }
        // getResourceName turns the saved numeric id into a name of the form package:id/tv_price
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
