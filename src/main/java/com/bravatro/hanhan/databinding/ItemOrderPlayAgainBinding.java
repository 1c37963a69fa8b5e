/*
 * View binding for item_order_play_again, a layout that is a single TextView. The root and tvName
 * are the same object, so bind does no id lookup; it only checks for null and casts. inflate
 * inflates the layout detached and attaches it by hand when asked.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

public final class ItemOrderPlayAgainBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    // 根视图本身即为该文本
    @NonNull
    public final TextView tvName;

    public ItemOrderPlayAgainBinding(@NonNull TextView rootView,
                                     @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderPlayAgainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderPlayAgainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_order_play_again, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderPlayAgainBinding bind(@NonNull View rootView) {
        // Explicit null check, because no child lookup runs that would fail first; the message
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        TextView tvName = (TextView) rootView;

        return new ItemOrderPlayAgainBinding((TextView) rootView, tvName);
    }
}
