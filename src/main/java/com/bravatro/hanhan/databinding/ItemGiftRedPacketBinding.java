/*
 * View binding for item_gift_red_packet, a layout whose binding exposes no child views. bind casts
 * the given view to ConstraintLayout and stores that same object in both fields, and getRoot
 * returns rootView_. Both inflate overloads end in bind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

public final class ItemGiftRedPacketBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView_;
    @NonNull
    public final ConstraintLayout rootView;

    public ItemGiftRedPacketBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    public static @NonNull ItemGiftRedPacketBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemGiftRedPacketBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates with attachToParent false and adds the view by hand afterwards; bind
        // then receives the layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.item_gift_red_packet, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ItemGiftRedPacketBinding bind(@NonNull View rootView) {
        // Rejects null explicitly despite the @NonNull annotation, which callers are not forced to
        // honour.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout)rootView;

        return new ItemGiftRedPacketBinding((ConstraintLayout)rootView, root);
    }
}
