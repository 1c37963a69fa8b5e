/*
 * View binding for item_gift_red_packet_info, holding the root and twelve child views. inflate
 * builds the layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each child by id, in a fixed order, with ViewBindings.findChildViewById and builds the binding
 * only when all twelve are present. Otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.CircleProgressView;
import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout;

/**
 * All view fields are final and non-null once bind succeeds, so callers can use them without
 * checks.
 */
public final class ItemGiftRedPacketInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clBtn;
    @NonNull
    public final ShapeConstraintLayout clGift;
    @NonNull
    public final CircleProgressView cpvView;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBtnBg;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final View viewBg;

    /**
     * Stores the views as given; lookups and null checks happen only in bind.
     */
    public ItemGiftRedPacketInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBtn,
            @NonNull ShapeConstraintLayout clGift,
            @NonNull CircleProgressView cpvView,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBg,
            @NonNull ImageView ivBtnBg,
            @NonNull RecyclerView rvList,
            @NonNull TextView tvName,
            @NonNull TextView tvPrice,
            @NonNull TextView tvTime,
            @NonNull TextView tvTotal,
            @NonNull View viewBg
    ) {
        this.rootView = rootView;
        this.clBtn = clBtn;
        this.clGift = clGift;
        this.cpvView = cpvView;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivBtnBg = ivBtnBg;
        this.rvList = rvList;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
        this.viewBg = viewBg;
    }

    /**
     * Returns the ConstraintLayout that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form with no parent and no attach; layout params from a container are not
     * applied.
     */
    public static @NonNull ItemGiftRedPacketInfoBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemGiftRedPacketInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with false and adding manually means bind always receives the layout's own
        // root, not the parent.
        View root = inflater.inflate(R.layout.item_gift_red_packet_info, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ItemGiftRedPacketInfoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.cl_btn;
            // Searches below rootView, so the root's own id is never matched here.
            ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
            if (clBtn == null) {
                break missingId;
            }

            id = R.id.cl_gift;
            // Typed as ShapeConstraintLayout; if the view with this id has another type, the
            // generic lookup fails with ClassCastException at this assignment instead of a
            // missing-view error.
            ShapeConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
            if (clGift == null) {
                break missingId;
            }

            id = R.id.cpv_view;
            // Looked up as CircleProgressView, the custom progress widget from the room widget
            // package.
            CircleProgressView cpvView = ViewBindings.findChildViewById(rootView, id);
            if (cpvView == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_btn_bg;
            ImageView ivBtnBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnBg == null) {
                break missingId;
            }

            id = R.id.rv_list;
            // The RecyclerView is only found and stored; its adapter and layout manager must be
            // set by the caller.
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.view_bg;
            // Kept as a plain View, so any view type with this id is accepted.
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The root cast is reached only after every child was found; a non-ConstraintLayout
            // root throws ClassCastException.
            return new ItemGiftRedPacketInfoBinding((ConstraintLayout) rootView, clBtn, clGift,
                    cpvView, ivAvatar, ivBg, ivBtnBg, rvList, tvName, tvPrice, tvTime, tvTotal,
                    viewBg);
        }
        // Turns the numeric id into its full resource name for the message; it can throw if the id
        // has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
