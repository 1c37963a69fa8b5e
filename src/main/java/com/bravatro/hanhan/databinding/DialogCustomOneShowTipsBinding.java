/*
 * Binds the one-time tips dialog layout, a LinearLayout root with a title, a message and a Switch,
 * to typed fields. inflate inflates detached, attaches manually when asked, and hands the root to
 * bind. bind checks the three child IDs in order and throws, naming the first missing one, if any
 * lookup fails.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogCustomOneShowTipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final Switch switchTips;

    @NonNull
    public final TextView tvTitle;

    public DialogCustomOneShowTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
            @NonNull Switch switchTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.message = message;
        this.switchTips = switchTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomOneShowTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomOneShowTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, so bind can cast it.
        View root = inflater.inflate(R.layout.dialog_custom_one_show_tips, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomOneShowTipsBinding bind(@NonNull View rootView) {
        int id;
        // Any missing child exits this block with id naming it; on success the method returns from
        // inside the block.
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.switch_tips;
            Switch switchTips = ViewBindings.findChildViewById(rootView, id);
            if (switchTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root type throws
            // ClassCastException.
            return new DialogCustomOneShowTipsBinding((LinearLayout) rootView, message, switchTips,
                    tvTitle);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
