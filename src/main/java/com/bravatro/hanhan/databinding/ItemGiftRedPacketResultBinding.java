/*
 * View binding for item_gift_red_packet_result, holding the root and eleven child views: images, a
 * LinearLayout and text views. inflate creates the layout, optionally adds it to a parent and
 * passes the root to bind. bind resolves each child by id in a fixed order and builds the binding
 * only when every lookup succeeds. The first id not found is reported through a
 * NullPointerException.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

/**
 * Every field is final and non-null once bind returns, so callers need no null checks.
 */
public final class ItemGiftRedPacketResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ImageView ivIcon4;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final LinearLayout llImg;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvName;

    /**
     * Takes the views without checks; the order must match the call at the end of bind.
     */
    public ItemGiftRedPacketResultBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivGift,
            @NonNull ImageView ivIcon,
            @NonNull ImageView ivIcon1,
            @NonNull ImageView ivIcon2,
            @NonNull ImageView ivIcon4,
            @NonNull ImageView ivSex,
            @NonNull LinearLayout llImg,
            @NonNull TextView tvDate,
            @NonNull TextView tvGiftName,
            @NonNull TextView tvName
    ) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivGift = ivGift;
        this.ivIcon = ivIcon;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon4 = ivIcon4;
        this.ivSex = ivSex;
        this.llImg = llImg;
        this.tvDate = tvDate;
        this.tvGiftName = tvGiftName;
        this.tvName = tvName;
    }

    /**
     * Returns the ConstraintLayout root that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflated root gets no container layout params.
     */
    public static @NonNull ItemGiftRedPacketResultBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemGiftRedPacketResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates with false and attaches afterwards, so bind sees the layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.item_gift_red_packet_result, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ItemGiftRedPacketResultBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            // The search covers descendants of rootView, never rootView itself.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // ivIcon, ivIcon1, ivIcon2 and ivIcon4 are four separate required ImageViews, each
            // checked on its own.
            id = R.id.iv_icon1;
            ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_icon2;
            ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_icon4;
            ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon4 == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ll_img;
            // Must resolve to a LinearLayout; another type under this id throws ClassCastException
            // rather than taking the missing-view path.
            LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
            if (llImg == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Built only after all eleven lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException on this cast.
            return new ItemGiftRedPacketResultBinding((ConstraintLayout) rootView, ivAvatar, ivGift,
                    ivIcon, ivIcon1, ivIcon2, ivIcon4, ivSex, llImg, tvDate, tvGiftName, tvName);
        }
        // Converts the failing id into its full resource name for the message; an id without a
        // resource entry makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
