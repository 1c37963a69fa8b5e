/*
 * Holds typed references to the views of the item_top_list layout, made either by inflating that
 * layout or by binding a view that already uses it. Both inflate overloads end in bind, which
 * looks up each required child by ID and throws if one is missing, so a returned instance never
 * has a null field. The root view also serves as rlTopList.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemTopListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ConstraintLayout rlTopList;

    @NonNull
    public final RecyclerView rvTopList;

    /**
     * Stores the views as given and checks nothing; inflate and bind are the usual entry points
     * because they verify the IDs first.
     */
    public ItemTopListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull ConstraintLayout rlTopList, @NonNull RecyclerView rvTopList) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.rlTopList = rlTopList;
        this.rvTopList = rvTopList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and adding to it is a separate step; if
        // attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.item_top_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so on a break id still names the view that was
        // not found.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            // The root is reused as rlTopList, so rootView and rlTopList are the same object, and
            // the cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout rlTopList = (ConstraintLayout) rootView;

            id = R.id.rv_top_list;
            RecyclerView rvTopList = ViewBindings.findChildViewById(rootView, id);
            if (rvTopList == null) {
                break missingId;
            }

            return new ItemTopListBinding((ConstraintLayout) rootView, ivBg, rlTopList, rvTopList);
        }
        // Turns the failing ID into its resource name for the message, e.g. a missing rv_top_list
        // puts that view's full resource name into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
