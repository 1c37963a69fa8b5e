/*
 * Wraps a tag layout whose root view is itself the text view, so rootView and tvTagDesc always
 * refer to the same AppCompatTextView. inflate creates the view detached and then adds it to the
 * parent itself when asked. bind casts the given view and builds the pair.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

public final class ItemGameTagBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvTagDesc;

    public ItemGameTagBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvTagDesc) {
        this.rootView = rootView;
        this.tvTagDesc = tvTagDesc;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; when attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_game_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameTagBinding bind(@NonNull View rootView) {
        // Throws an exception naming rootView, even though the parameter is marked non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView tvTagDesc = (AppCompatTextView) rootView;

        return new ItemGameTagBinding((AppCompatTextView) rootView, tvTagDesc);
    }
}
