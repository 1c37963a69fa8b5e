/*
 * Wraps the item_curation_fm_lab layout, a ConstraintLayout holding one image view. inflate
 * creates the layout and then calls bind, which finds the image by id and fails with a named error
 * if it is missing.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemCurationFmLabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView itemIv;

    public ItemCurationFmLabBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView itemIv) {
        this.rootView = rootView;
        this.itemIv = itemIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCurationFmLabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCurationFmLabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false applies the parent's layout params. The
        // manual addView below runs only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_curation_fm_lab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCurationFmLabBinding bind(@NonNull View rootView) {
        int id;
        // On break, id still holds R.id.itemIv, which the code after the block uses to name the
        // missing view.
        missingId: {
            id = R.id.itemIv;
            AppCompatImageView itemIv = ViewBindings.findChildViewById(rootView, id);
            if (itemIv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ItemCurationFmLabBinding((ConstraintLayout) rootView, itemIv);
        }
        // The id is resolved to its resource name so the NullPointerException message says which
        // view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
