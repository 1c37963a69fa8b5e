/*
 * Binds the copy-to-clipboard dialog layout to typed view references without data binding. inflate
 * always inflates detached, adds the view to the parent itself when asked, and then calls bind.
 * bind looks up each required child by ID in turn. The first ID not found stops the search and is
 * reported by resource name in a NullPointerException; otherwise bind returns a holder whose root
 * is cast to ConstraintLayout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.bravatro.hanhan.R;

public final class DialogCopyToClipBroadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnOk;

    @NonNull
    public final RImageView image;

    @NonNull
    public final ConstraintLayout top1;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ImageView vClose;

    /**
     * Takes views that have already been found; bind is the path that finds and checks them.
     */
    public DialogCopyToClipBroadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnOk,
            @NonNull RImageView image, @NonNull ConstraintLayout top1, @NonNull TextView tvContent,
            @NonNull ImageView vClose) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.image = image;
        this.top1 = top1;
        this.tvContent = tvContent;
        this.vClose = vClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCopyToClipBroadBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false gives a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCopyToClipBroadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. That way the returned view is the layout root, not the
        // parent that LayoutInflater returns when it attaches, and bind receives the right view.
        View root = inflater.inflate(R.layout.dialog_copy_to_clip_broad, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCopyToClipBroadBinding bind(@NonNull View rootView) {
        // Holds the ID currently being searched for, so the failure path can name it.
        int id;
        // Labeled block: a missing view breaks out with id still set to its ID. For example, if
        // image is absent, id stays R.id.image and the btnOk already found is discarded.
        missingId: {
            id = R.id.btn_ok;
            ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.image;
            RImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.top1;
            ConstraintLayout top1 = ViewBindings.findChildViewById(rootView, id);
            if (top1 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.v_close;
            ImageView vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout.
            return new DialogCopyToClipBroadBinding((ConstraintLayout) rootView, btnOk, image, top1,
                    tvContent, vClose);
        }
        // Reached only after a break. getResourceName turns the numeric ID into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
