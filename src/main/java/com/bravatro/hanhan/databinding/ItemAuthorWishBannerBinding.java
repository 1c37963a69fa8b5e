/*
 * Holds references to the views of the item_author_wish_banner layout, whose root is a
 * ConstraintLayout. Among those views are a RoundImageView from the app's widget package and a
 * RelativeLayout with the id layout_avatar. inflate creates the layout and hands it to bind, which
 * resolves five children by id in a fixed order. When every lookup succeeds, bind returns the
 * holder. Otherwise it throws a NullPointerException whose message carries the resource name of
 * the first child not found.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;

public final class ItemAuthorWishBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final RelativeLayout layoutAvatar;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final AppCompatTextView tvTitle;

    public ItemAuthorWishBannerBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull RoundImageView ivAvatar, @NonNull AppCompatImageView ivIcon,
                                        @NonNull RelativeLayout layoutAvatar, @NonNull AppCompatTextView tvTip,
                                        @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.layoutAvatar = layoutAvatar;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthorWishBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached banner: no parent, no attach, and so no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthorWishBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so layout parameters still come from parent; the view is added
        // separately when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_author_wish_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorWishBannerBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips the constructor and falls through to the exception
        // below, with id set to the failing lookup.
        missingId: {
            id = R.id.iv_avatar;
            // The RoundImageView type is enforced by the cast at this assignment, so a different
            // view class under this id throws ClassCastException rather than reaching the
            // missing-id path.
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layout_avatar;
            RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAvatar == null) {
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

            // The root is cast to ConstraintLayout only after all five children were found, so a
            // missing child is reported before any root type mismatch.
            return new ItemAuthorWishBannerBinding((ConstraintLayout) rootView, ivAvatar, ivIcon,
                    layoutAvatar, tvTip, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if only tv_title is absent, the first four lookups pass, id ends as
        // R.id.tv_title, and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
