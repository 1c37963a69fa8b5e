/*
 * Holds direct references to the child views of the item_author_gift_gift layout, whose root is a
 * LinearLayout. inflate creates the layout and then calls bind. bind looks up each required child
 * by id in a fixed order and builds the holder only when every lookup succeeds. Callers then reach
 * the views through the public final fields, and getRoot returns the LinearLayout, for example to
 * add it to a container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemAuthorGiftGiftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnSend;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivTag;

    @NonNull
    public final AppCompatTextView tvGiftNum;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNum;

    public ItemAuthorGiftGiftBinding(@NonNull LinearLayout rootView,
                                      @NonNull AppCompatTextView btnSend, @NonNull AppCompatImageView ivImage,
                                      @NonNull AppCompatImageView ivTag, @NonNull AppCompatTextView tvGiftNum,
                                      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.ivImage = ivImage;
        this.ivTag = ivTag;
        this.tvGiftNum = tvGiftNum;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthorGiftGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent and without attaching it, so the root gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthorGiftGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets parent supply layout parameters; the
        // view is added by hand afterward only when asked. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_author_gift_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorGiftGiftBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure exit. Each step stores its id before the lookup,
        // so breaking out leaves id naming the view that was not found. Only the first missing
        // view in this order is reported.
        missingId: {
            id = R.id.btn_send;
            // findChildViewById returns a generic type, so a view with this id but of another
            // class fails with a ClassCastException at this assignment rather than returning null.
            AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            AppCompatTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout, so a root of any other type fails here with
            // a ClassCastException.
            return new ItemAuthorGiftGiftBinding((LinearLayout) rootView, btnSend, ivImage, ivTag,
                    tvGiftNum, tvName, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name, for example the name for R.id.tv_name when only
        // that view is absent, instead of the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
