/*
 * Binds the view_push_tips layout: a CardView root holding a RoundedImageView and two TextViews,
 * kept as final fields. Both inflate overloads lead to bind, which looks up the three children in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.hanhan.R;

public final class ViewPushTipsBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final RoundedImageView imgPic;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public ViewPushTipsBinding(@NonNull CardView rootView, @NonNull RoundedImageView imgPic,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgPic = imgPic;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPushTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the card detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPushTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching is wanted. addView below does the
        // attaching, and it throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.view_push_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPushTipsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search so the failure path reports the exact missing child.
        // For example, if img_pic is found but tv_content is not, the message names tv_content and
        // tv_title is never searched.
        missingId: {
            id = R.id.img_pic;
            RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, id);
            if (imgPic == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView; any other root class throws
            // ClassCastException here.
            return new ViewPushTipsBinding((CardView) rootView, imgPic, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
