/*
 * Binds the view_red_tip_pager_title layout: a RelativeLayout root with an AppCompatImageView
 * ivRed and a TextView title. Both inflate overloads create the layout and pass its root to bind.
 * bind resolves both children and wraps them with the root in a new holder, or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ViewRedTipPagerTitleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivRed;

    @NonNull
    public final TextView title;

    public ViewRedTipPagerTitleBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivRed,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.ivRed = ivRed;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRedTipPagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRedTipPagerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_red_tip_pager_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRedTipPagerTitleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_red then title; if iv_red is absent, title is never searched and the
        // message names iv_red.
        missingId: {
            id = R.id.iv_red;
            AppCompatImageView ivRed = ViewBindings.findChildViewById(rootView, id);
            if (ivRed == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ViewRedTipPagerTitleBinding((RelativeLayout) rootView, ivRed, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
