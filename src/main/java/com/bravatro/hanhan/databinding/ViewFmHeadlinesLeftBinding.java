/*
 * Gives typed access to the headline view in view_fm_headlines_left. The root is a
 * ConstraintLayout holding a CircleImageView avatar, two LinearLayouts, a ScrollTextView, a
 * DMTextView and a plain View. inflate creates the layout detached and hands its root to bind,
 * which finds all six children by id and throws on the first one missing. Its fields, constructor
 * and lookup order match ViewFmHeadlinesRightBinding exactly, and only the inflated layout
 * differs, so both layouts must keep the same ids and view types.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.ScrollTextView;

public final class ViewFmHeadlinesLeftBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final LinearLayout layoutUser;

    @NonNull
    public final ScrollTextView tvContent;

    @NonNull
    public final DMTextView tvNum;

    /**
     * Typed as a plain View, so any widget carrying the view_null_title id satisfies the lookup.
     */
    @NonNull
    public final View viewNullTitle;

    /**
     * Stores the references unchecked; bind is the path that guarantees each one is non-null.
     */
    public ViewFmHeadlinesLeftBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull CircleImageView ivAvatar,
                                       @NonNull LinearLayout layoutTitle,
                                       @NonNull LinearLayout layoutUser,
                                       @NonNull ScrollTextView tvContent, @NonNull DMTextView tvNum,
                                       @NonNull View viewNullTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.layoutTitle = layoutTitle;
        this.layoutUser = layoutUser;
        this.tvContent = tvContent;
        this.tvNum = tvNum;
        this.viewNullTitle = viewNullTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFmHeadlinesLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFmHeadlinesLeftBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated with attach false so root is this layout's own ConstraintLayout. A given parent
        // only lends layout params until the optional addView below.
        View root = inflater.inflate(R.layout.view_fm_headlines_left, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFmHeadlinesLeftBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with id holding that view's id.
        int id;
        // Children are looked up in the order iv_avatar, layout_title, layout_user, tv_content,
        // tv_num, view_null_title. If tv_content and tv_num are both absent, for example, id holds
        // tv_content at the break, and that is the one reported.
        missingId: {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.layout_title;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.layout_user;
            LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
            if (layoutUser == null) {
                break missingId;
            }

            id = R.id.tv_content;
            ScrollTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_num;
            DMTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.view_null_title;
            View viewNullTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewNullTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; anything else fails here with
            // ClassCastException after all lookups pass.
            return new ViewFmHeadlinesLeftBinding((ConstraintLayout) rootView, ivAvatar, layoutTitle,
                    layoutUser, tvContent, tvNum, viewNullTitle);
        }
        // Resolves the first missing id to its package:id/entry name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
