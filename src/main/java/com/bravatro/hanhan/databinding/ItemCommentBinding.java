/*
 * Wraps the item_comment layout, whose root view is itself the comment TextView, and provides both
 * inflate and bind entry points.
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

public final class ItemCommentBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView commentTv;

    public ItemCommentBinding(@NonNull TextView rootView, @NonNull TextView commentTv) {
        this.rootView = rootView;
        this.commentTv = commentTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards. With attachToParent true and a
        // null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        // An explicit check, since the cast below would let a null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the comment view, so rootView and commentTv refer to the same TextView.
        TextView commentTv = (TextView) rootView;

        return new ItemCommentBinding((TextView) rootView, commentTv);
    }
}
