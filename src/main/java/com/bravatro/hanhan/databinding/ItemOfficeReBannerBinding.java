/*
 * Holds the child views of the item_office_re_banner layout, whose root is a FrameLayout, using
 * view binding rather than data binding. A caller either uses inflate, which inflates the layout
 * and passes the root to bind, or calls bind on a root it already has. bind looks up nine ids in a
 * fixed order and builds the binding only if every one is found. The first missing id ends the
 * lookup with a NullPointerException naming that resource. The Guideline fields are looked up in
 * the same way as the visible views, so renaming or removing one in the layout makes bind fail.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public final class ItemOfficeReBannerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView avatarIv;

    @NonNull
    public final RecyclerView avatarRcv;

    @NonNull
    public final Guideline endLine;

    @NonNull
    public final TextView hotTv;

    @NonNull
    public final Guideline nameTLine;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final Guideline startLine;

    @NonNull
    public final AppCompatImageView tagIv;

    @NonNull
    public final Guideline topLine;

    public ItemOfficeReBannerBinding(@NonNull FrameLayout rootView,
                                     @NonNull ShapeableImageView avatarIv,
                                     @NonNull RecyclerView avatarRcv,
                                     @NonNull Guideline endLine,
                                     @NonNull TextView hotTv,
                                     @NonNull Guideline nameTLine,
                                     @NonNull TextView nameTv,
                                     @NonNull Guideline startLine,
                                     @NonNull AppCompatImageView tagIv,
                                     @NonNull Guideline topLine) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.avatarRcv = avatarRcv;
        this.endLine = endLine;
        this.hotTv = hotTv;
        this.nameTLine = nameTLine;
        this.nameTv = nameTv;
        this.startLine = startLine;
        this.tagIv = tagIv;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout given at construction, which is the inflated layout's top view.
        return rootView;
    }

    @NonNull
    public static ItemOfficeReBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfficeReBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is always false here so that the inflated root, not the parent, comes back;
        // attaching is done by hand afterwards, and with attachToParent true the parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_office_re_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfficeReBannerBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each step stores its id in id before searching, so a break leaves id
        // holding the view that was not found.
        missingId:
        {
            id = R.id.avatarIv;
            // findChildViewById searches the descendants of rootView; a null result means the
            // layout has no view with this id.
            ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.avatarRcv;
            RecyclerView avatarRcv = ViewBindings.findChildViewById(rootView, id);
            if (avatarRcv == null) {
                break missingId;
            }

            id = R.id.endLine;
            Guideline endLine = ViewBindings.findChildViewById(rootView, id);
            if (endLine == null) {
                break missingId;
            }

            id = R.id.hotTv;
            TextView hotTv = ViewBindings.findChildViewById(rootView, id);
            if (hotTv == null) {
                break missingId;
            }

            id = R.id.nameTLine;
            Guideline nameTLine = ViewBindings.findChildViewById(rootView, id);
            if (nameTLine == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.startLine;
            Guideline startLine = ViewBindings.findChildViewById(rootView, id);
            if (startLine == null) {
                break missingId;
            }

            id = R.id.tagIv;
            AppCompatImageView tagIv = ViewBindings.findChildViewById(rootView, id);
            if (tagIv == null) {
                break missingId;
            }

            id = R.id.topLine;
            Guideline topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // Casting rootView to FrameLayout throws ClassCastException if bind is handed a root
            // of another type.
            return new ItemOfficeReBannerBinding((FrameLayout) rootView, avatarIv, avatarRcv,
                    endLine, hotTv, nameTLine, nameTv, startLine, tagIv, topLine);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
