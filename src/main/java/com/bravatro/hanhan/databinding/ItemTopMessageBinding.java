/*
 * Wraps the item_top_message layout: a LinearLayout root holding a type icon, a RelativeLayout and
 * a content TextView. The inflate overloads inflate the layout, optionally add it to a parent,
 * then pass the root to bind, which resolves the three children by ID and throws a
 * NullPointerException naming the first one it cannot find. A returned instance therefore has all
 * four fields non-null.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemTopMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final RelativeLayout rlRight;

    @NonNull
    public final TextView tvContent;

    /**
     * Assigns the views directly with no lookup or null check; bind is the path that guarantees
     * the arguments exist.
     */
    public ItemTopMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
            @NonNull RelativeLayout rlRight, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.rlRight = rlRight;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards only when requested;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_top_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopMessageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_type, rl_right, tv_content, and id always holds the ID being
        // searched, so a break leaves it pointing at the missing view.
        missingId: {
            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.rl_right;
            // findChildViewById returns the view typed by the assignment target; a view with this
            // ID that is not a RelativeLayout fails with ClassCastException rather than reaching
            // the null check.
            RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
            if (rlRight == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Only reached when all three lookups found a view; the root must be a LinearLayout or
            // the cast throws.
            return new ItemTopMessageBinding((LinearLayout) rootView, ivType, rlRight, tvContent);
        }
        // The missing ID is resolved to its resource name so the exception message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
