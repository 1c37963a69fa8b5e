/*
 * Holds typed references to an item's avatar, two icons, two text views and two nested containers,
 * built by inflating item_home_find_play or by binding an inflated root. bind checks six child IDs
 * in a fixed order and stops at the first one it cannot find, throwing an exception that names it.
 * The root ConstraintLayout itself fills both rootView and layoutBanner, so those two fields
 * always refer to the same view.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class ItemHomeFindPlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivEnd;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Same object as rootView; bind takes it from the root rather than by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout layoutBanner;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final LinearLayout layoutNull;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final AppCompatTextView tvTitle;

    public ItemHomeFindPlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivEnd,
            @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout layoutBanner,
            @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutNull,
            @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivEnd = ivEnd;
        this.ivIcon = ivIcon;
        this.layoutBanner = layoutBanner;
        this.layoutContent = layoutContent;
        this.layoutNull = layoutNull;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFindPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout parameters take effect only once a
        // container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFindPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the view is added afterwards,
        // which needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_home_find_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFindPlayBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress; a null result breaks out with it
        // intact, so the message names that view.
        missingId: {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_end;
            AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Cast without a lookup: it throws ClassCastException if the root is not a
            // ConstraintLayout, and only after the three image views were found.
            ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

            id = R.id.layout_content;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_null;
            LinearLayout layoutNull = ViewBindings.findChildViewById(rootView, id);
            if (layoutNull == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast a second time here, so the first and fifth constructor arguments
            // are the same view.
            return new ItemHomeFindPlayBinding((ConstraintLayout) rootView, ivAvatar, ivEnd, ivIcon,
                    layoutBanner, layoutContent, layoutNull, tvTip, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
