/*
 * View binding for item_top_confession: it finds a gift image, two avatars and four text views
 * under a ConstraintLayout root, with no data-binding variables. inflate never attaches during
 * inflation; it adds the root to the parent itself when asked and then hands the tree to bind.
 * bind looks up each view in turn inside a labeled block, and the first missing one breaks out to
 * an exception naming the ID last tried. When all seven views are found, it builds the binding
 * with rootView cast to ConstraintLayout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class ItemTopConfessionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivGiftPic;

    @NonNull
    public final CircleImageView ivLeftAvatar;

    @NonNull
    public final CircleImageView ivRightAvatar;

    @NonNull
    public final AppCompatTextView tvGiftName;

    @NonNull
    public final AppCompatTextView tvLeftName;

    @NonNull
    public final AppCompatTextView tvRightName;

    @NonNull
    public final AppCompatTextView tvTip;

    public ItemTopConfessionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivGiftPic, @NonNull CircleImageView ivLeftAvatar,
            @NonNull CircleImageView ivRightAvatar, @NonNull AppCompatTextView tvGiftName,
            @NonNull AppCompatTextView tvLeftName, @NonNull AppCompatTextView tvRightName,
            @NonNull AppCompatTextView tvTip) {
        // References are stored once in final fields; the binding does not look the views up
        // again.
        this.rootView = rootView;
        this.ivGiftPic = ivGiftPic;
        this.ivLeftAvatar = ivLeftAvatar;
        this.ivRightAvatar = ivRightAvatar;
        this.tvGiftName = tvGiftName;
        this.tvLeftName = tvLeftName;
        this.tvRightName = tvRightName;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view bind was given, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ItemTopConfessionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopConfessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the parent only supplies layout parameters; attaching happens below, and
        // the returned view stays the layout root, not the parent.
        View root = inflater.inflate(R.layout.item_top_confession, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopConfessionBinding bind(@NonNull View rootView) {
        // Holds the ID last tried, so the code after the block can name the missing view.
        int id;
        // break missingId skips the return and falls through to the exception; for example, if
        // iv_left_avatar is absent, id is R.id.iv_left_avatar when the block exits.
        missingId: {
            id = R.id.iv_gift_pic;
            // The generic result is assigned to the declared type, so a view of another class
            // there throws ClassCastException.
            AppCompatImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftPic == null) {
                break missingId;
            }

            id = R.id.iv_left_avatar;
            CircleImageView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftAvatar == null) {
                break missingId;
            }

            id = R.id.iv_right_avatar;
            CircleImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRightAvatar == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_left_name;
            AppCompatTextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftName == null) {
                break missingId;
            }

            id = R.id.tv_right_name;
            AppCompatTextView tvRightName = ViewBindings.findChildViewById(rootView, id);
            if (tvRightName == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws.
            return new ItemTopConfessionBinding((ConstraintLayout) rootView, ivGiftPic,
                    ivLeftAvatar, ivRightAvatar, tvGiftName, tvLeftName, tvRightName, tvTip);
        }
        // Turns the numeric ID into its resource name, so the message names the view that is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
