/*
 * Holds references to the views of the item_author_gift_reward_selected layout. It follows the
 * same shape as the normal reward item but inflates a different layout resource. inflate creates
 * the layout and then calls bind. bind finds btn_state, iv_image and tv_name by id in that order
 * and returns the holder only if all three exist. rootView_, which getRoot returns, and rootView
 * are both set to the root LinearLayout itself.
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

public final class ItemAuthorGiftRewardSelectedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView_;

    @NonNull
    public final AppCompatTextView btnState;

    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * Refers to the same LinearLayout as rootView_; it is taken from the root passed to bind, not
     * looked up among the children.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvName;

    public ItemAuthorGiftRewardSelectedBinding(@NonNull LinearLayout rootView_,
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
    public static ItemAuthorGiftRewardSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthorGiftRewardSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent lends layout parameters during inflation, and the view is attached separately
        // only when attachToParent is true; that case requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_author_gift_reward_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorGiftRewardSelectedBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id before searching, so a break from this block leaves id pointing at
        // the first view that could not be found.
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

            // The root needs no lookup and so can never cause the missing-id exit, but the cast
            // throws if the layout's root is not a LinearLayout.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemAuthorGiftRewardSelectedBinding((LinearLayout) rootView, btnState, ivImage,
                    rootView1, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Turns the failing id into its resource name, so the exception names the missing view
        // instead of showing a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
