/*
 * Binds a list item whose LinearLayout root holds an image, a gold value shown in a DMTextView and
 * a name. The root is exposed twice, as rootView_, which getRoot returns, and as rootView, and
 * bind passes the same object to both. A missing child ends bind with an exception naming its ID.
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
import com.bravatro.hanhan.ui.widget.DMTextView;

public final class ItemHeadlinesListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView_;

    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * Always the same view as rootView_, since bind uses the root itself here instead of looking a
     * child up.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DMTextView tvGold;

    @NonNull
    public final AppCompatTextView tvName;

    public ItemHeadlinesListBinding(@NonNull LinearLayout rootView_,
            @NonNull AppCompatImageView ivImage, @NonNull LinearLayout rootView,
            @NonNull DMTextView tvGold, @NonNull AppCompatTextView tvName) {
        this.rootView_ = rootView_;
        this.ivImage = ivImage;
        this.rootView = rootView;
        this.tvGold = tvGold;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemHeadlinesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadlinesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_headlines_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadlinesListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id on the missing view and the message
        // names it.
        missingId: {
            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The cast comes after the first lookup, so a missing iv_image is reported before a
            // root of the wrong type would throw ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tv_gold;
            DMTextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // rootLayout fills both root fields, so getRoot and rootView return one object.
            return new ItemHeadlinesListBinding(rootLayout, ivImage, rootLayout, tvGold,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
