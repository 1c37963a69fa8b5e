/*
 * Holds direct references to the seven child views of the item_fm_curation layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and hand it to bind. bind looks up
 * each child by id and creates the instance only when every lookup succeeds; otherwise it throws
 * with the name of the first absent id. No data is bound here, so callers fill the views
 * themselves through the public fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

/**
 * The binding class for the "item_fm_curation" layout file.
 */
public final class ItemFmCurationBinding implements ViewBinding {

    /**
     * The root view for this binding.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Every view field is non-null in an instance built by bind, because bind refuses to construct
     * the binding while any required view is missing.
     */
    @NonNull
    public final ShapeableImageView avatarIv;

    @NonNull
    public final AppCompatImageView hotIv;

    @NonNull
    public final TextView hotTv;

    @NonNull
    public final RecyclerView labRcv;

    @NonNull
    public final RecyclerView memberRcv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView roomIdTv;

    /**
     * Stores the views as given, without checks; bind is the path that verifies they exist.
     */
    public ItemFmCurationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView avatarIv,
            @NonNull AppCompatImageView hotIv,
            @NonNull TextView hotTv,
            @NonNull RecyclerView labRcv,
            @NonNull RecyclerView memberRcv,
            @NonNull TextView nameTv,
            @NonNull TextView roomIdTv) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.hotIv = hotIv;
        this.hotTv = hotTv;
        this.labRcv = labRcv;
        this.memberRcv = memberRcv;
        this.nameTv = nameTv;
        this.roomIdTv = roomIdTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFmCurationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the item_fm_curation layout; if <var>attachToParent</var> is {@code true},
     * the inflated layout is added to <var>parent</var>.
     */
    @NonNull
    public static ItemFmCurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout parameters
        // suited to that parent. The view is then added by hand, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_fm_curation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided <var>rootView</var> to a new instance of this binding.
     *
     * @throws NullPointerException if a required view is missing from the provided root view
     */
    @NonNull
    public static ItemFmCurationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the view that
        // was not found. For example, if hotIv is absent, the block exits at that check and the
        // message names R.id.hotIv.
        missingId: {
            id = R.id.avatarIv;
            ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIv == null) {
                break missingId;
            }
            id = R.id.hotIv;
            AppCompatImageView hotIv = ViewBindings.findChildViewById(rootView, id);
            if (hotIv == null) {
                break missingId;
            }
            id = R.id.hotTv;
            TextView hotTv = ViewBindings.findChildViewById(rootView, id);
            if (hotTv == null) {
                break missingId;
            }
            id = R.id.labRcv;
            RecyclerView labRcv = ViewBindings.findChildViewById(rootView, id);
            if (labRcv == null) {
                break missingId;
            }
            id = R.id.memberRcv;
            RecyclerView memberRcv = ViewBindings.findChildViewById(rootView, id);
            if (memberRcv == null) {
                break missingId;
            }
            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }
            id = R.id.roomIdTv;
            TextView roomIdTv = ViewBindings.findChildViewById(rootView, id);
            if (roomIdTv == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemFmCurationBinding((ConstraintLayout) rootView, avatarIv, hotIv, hotTv,
                    labRcv, memberRcv, nameTv, roomIdTv);
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
