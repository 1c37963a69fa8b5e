/*
 * Holds references to the views of the item_author_gift_reward_normal layout, whose root is a
 * LinearLayout. inflate creates the layout and calls bind, which finds btn_state, iv_image and
 * tv_name by id in that order. If any of them is absent, bind throws a NullPointerException naming
 * the first one missing. The root is stored twice: rootView_ is what getRoot returns, and rootView
 * holds the same object, so both fields point at one view.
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

public final class ItemAuthorGiftRewardNormalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView_;

    @NonNull
    public final AppCompatTextView btnState;

    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * Same object as rootView_; bind fills it from the root view itself rather than from a child
     * lookup.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvName;

    public ItemAuthorGiftRewardNormalBinding(@NonNull LinearLayout rootView_,
                                              @NonNull AppCompatTextView btnState, @NonNull AppCompatImageView ivImage,
                                              @NonNull LinearLayout rootView, @NonNull AppCompatTextView tvName) {
        this.rootView_ = rootView_;
        this.btnState = btnState;
        this.ivImage = ivImage;
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemAuthorGiftRewardNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthorGiftRewardNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so parent only supplies layout parameters; addView
        // runs afterward when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_author_gift_reward_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorGiftRewardNormalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_state;
            AppCompatTextView btnState = ViewBindings.findChildViewById(rootView, id);
            if (btnState == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // No lookup happens for this view, so it can never trigger the missing-id exit; the
            // cast fails if the root is not a LinearLayout.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemAuthorGiftRewardNormalBinding((LinearLayout) rootView, btnState, ivImage,
                    rootView1, tvName);
        }
        // id still holds the last id tried, which is the first id in lookup order whose view was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
