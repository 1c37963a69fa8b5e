/*
 * Wraps a LinearLayout root and its single tip TextView, built by inflating item_home_hall_tip or
 * by binding an inflated view, and throws an exception naming the view's ID when the TextView is
 * missing.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemHomeHallTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTipText;

    public ItemHomeHallTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipText) {
        this.rootView = rootView;
        this.tvTipText = tvTipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeHallTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root's XML layout parameters are ignored until the
        // view is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeHallTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view afterwards; attachToParent true needs a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_home_hall_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeHallTipBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup, so a failed break always reports tv_tip_text.
        missingId: {
            id = R.id.tv_tip_text;
            TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
            if (tvTipText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemHomeHallTipBinding((LinearLayout) rootView, tvTipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
