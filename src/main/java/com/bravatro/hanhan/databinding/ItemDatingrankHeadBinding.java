/*
 * Holds the five image views of the item_datingrank_head layout: a background, left and right
 * background images, and left and right shaped images. inflate builds the layout detached, adds it
 * to the parent only when asked, and hands it to bind. bind resolves every child by id in a fixed
 * order and returns the holder only once all five exist; otherwise it throws, naming the first
 * missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public final class ItemDatingrankHeadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icBg;

    @NonNull
    public final ImageView ivBgLeft;

    @NonNull
    public final ImageView ivBgRight;

    @NonNull
    public final ShapeableImageView ivLeft;

    @NonNull
    public final ShapeableImageView ivRight;

    public ItemDatingrankHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icBg,
            @NonNull ImageView ivBgLeft, @NonNull ImageView ivBgRight,
            @NonNull ShapeableImageView ivLeft, @NonNull ShapeableImageView ivRight) {
        this.rootView = rootView;
        this.icBg = icBg;
        this.ivBgLeft = ivBgLeft;
        this.ivBgRight = ivBgRight;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDatingrankHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDatingrankHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. It is attached just below when
        // attachToParent is true, which requires the parent to be non-null.
        View root = inflater.inflate(R.layout.item_datingrank_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDatingrankHeadBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ic_bg, iv_bg_left, iv_bg_right, iv_left, iv_right. For example,
        // if iv_bg_left is absent, id holds R.id.iv_bg_left at the break, and the error names that
        // view even though ic_bg was found.
        missingId: {
            id = R.id.ic_bg;
            ImageView icBg = ViewBindings.findChildViewById(rootView, id);
            if (icBg == null) {
                break missingId;
            }

            id = R.id.iv_bg_left;
            ImageView ivBgLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivBgLeft == null) {
                break missingId;
            }

            id = R.id.iv_bg_right;
            ImageView ivBgRight = ViewBindings.findChildViewById(rootView, id);
            if (ivBgRight == null) {
                break missingId;
            }

            id = R.id.iv_left;
            // findChildViewById returns the view typed as ShapeableImageView. A view with this id
            // of another type fails with ClassCastException rather than a missing-id error.
            ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            // Reached only when all five views were found. The root must be a ConstraintLayout or
            // the cast throws.
            return new ItemDatingrankHeadBinding((ConstraintLayout) rootView, icBg, ivBgLeft,
                    ivBgRight, ivLeft, ivRight);
        }
        // The numeric id is turned into its resource name so the message identifies the absent
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
