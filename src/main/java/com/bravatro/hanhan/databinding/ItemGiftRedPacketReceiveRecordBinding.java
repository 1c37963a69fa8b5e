/*
 * View binding for item_gift_red_packet_receive_record, holding the root and six child views.
 * inflate creates the layout and passes the root to bind. bind finds each child by id in a fixed
 * order and constructs the binding only when all six exist, otherwise it throws
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

/**
 * Fields are final and non-null after bind, so row code can fill them directly.
 */
public final class ItemGiftRedPacketReceiveRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ShapeTextView tvCount;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvName;

    /**
     * Performs no checks; bind is what guarantees non-null arguments.
     */
    public ItemGiftRedPacketReceiveRecordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGift,
            @NonNull ImageView ivIcon,
            @NonNull ShapeTextView tvCount,
            @NonNull TextView tvDate,
            @NonNull TextView tvGiftName,
            @NonNull TextView tvName
    ) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.ivIcon = ivIcon;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvGiftName = tvGiftName;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached from any parent, so no container layout params apply.
     */
    public static @NonNull ItemGiftRedPacketReceiveRecordBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemGiftRedPacketReceiveRecordBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment is done by hand below so that bind gets the layout root in both cases.
        View root = inflater.inflate(R.layout.item_gift_red_packet_receive_record, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ItemGiftRedPacketReceiveRecordBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.iv_gift;
            // Matches only descendants of rootView, not rootView itself.
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_count;
            // Needs a ShapeTextView under this id; a plain TextView there causes a
            // ClassCastException on assignment.
            ShapeTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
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

            // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or
            // the cast throws.
            return new ItemGiftRedPacketReceiveRecordBinding((ConstraintLayout) rootView, ivGift,
                    ivIcon, tvCount, tvDate, tvGiftName, tvName);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
