/*
 * Gives typed access to an invite card layout: a ConstraintLayout root holding a CircleImageView
 * avatar, two ImageViews and nine TextViews. Both inflate methods end in bind, which finds all
 * twelve children by id in a fixed order. It either builds a binding holding every one of them or
 * throws with the resource name of the first id it could not find. Fields are final, so a binding
 * always refers to the views found when it was bound.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class ViewOrderInviteAgainCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView mIvAvatar;

    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final ImageView mIvSex;

    @NonNull
    public final TextView mTvDesc;

    @NonNull
    public final TextView mTvDesc1;

    @NonNull
    public final TextView mTvGold;

    @NonNull
    public final TextView mTvName;

    @NonNull
    public final TextView mTvOk;

    @NonNull
    public final TextView mTvPre;

    @NonNull
    public final TextView mTvReject;

    @NonNull
    public final TextView mTvTime;

    @NonNull
    public final TextView mTvTitle;

    /**
     * Assigns the views as passed with no checks. Only bind guarantees they come from one inflated
     * card; a caller building the binding directly must ensure that itself.
     */
    public ViewOrderInviteAgainCardBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView mIvAvatar,
            @NonNull ImageView mIvClose, @NonNull ImageView mIvSex, @NonNull TextView mTvDesc,
            @NonNull TextView mTvDesc1, @NonNull TextView mTvGold, @NonNull TextView mTvName, @NonNull TextView mTvOk,
            @NonNull TextView mTvPre, @NonNull TextView mTvReject, @NonNull TextView mTvTime,
            @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mIvAvatar = mIvAvatar;
        this.mIvClose = mIvClose;
        this.mIvSex = mIvSex;
        this.mTvDesc = mTvDesc;
        this.mTvDesc1 = mTvDesc1;
        this.mTvGold = mTvGold;
        this.mTvName = mTvName;
        this.mTvOk = mTvOk;
        this.mTvPre = mTvPre;
        this.mTvReject = mTvReject;
        this.mTvTime = mTvTime;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOrderInviteAgainCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields an unattached card; the caller decides where getRoot() goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOrderInviteAgainCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, and then added only if the flag is set, so parent may
        // be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.view_order_invite_again_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOrderInviteAgainCardBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so that, after a break, it holds the first id that
        // was missing.
        int id;
        // Any failed lookup breaks out of this labeled block, skips the return, and falls through
        // to the throw. If mIvClose and mTvTime are both absent, only mIvClose is named because it
        // is searched first.
        missingId: {
            id = R.id.mIvAvatar;
            // The lookup result is cast by assignment, so a view under this id that is not a
            // CircleImageView throws ClassCastException, not the missing-view error.
            CircleImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mIvAvatar == null) {
                break missingId;
            }

            id = R.id.mIvClose;
            ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
            if (mIvClose == null) {
                break missingId;
            }

            id = R.id.mIvSex;
            ImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
            if (mIvSex == null) {
                break missingId;
            }

            id = R.id.mTvDesc;
            TextView mTvDesc = ViewBindings.findChildViewById(rootView, id);
            if (mTvDesc == null) {
                break missingId;
            }

            // mTvDesc1 is a separate id from mTvDesc, so both must exist in the layout for bind to
            // succeed.
            id = R.id.mTvDesc1;
            TextView mTvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (mTvDesc1 == null) {
                break missingId;
            }

            id = R.id.mTvGold;
            TextView mTvGold = ViewBindings.findChildViewById(rootView, id);
            if (mTvGold == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView mTvName = ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }

            id = R.id.mTvOk;
            TextView mTvOk = ViewBindings.findChildViewById(rootView, id);
            if (mTvOk == null) {
                break missingId;
            }

            id = R.id.mTvPre;
            TextView mTvPre = ViewBindings.findChildViewById(rootView, id);
            if (mTvPre == null) {
                break missingId;
            }

            id = R.id.mTvReject;
            TextView mTvReject = ViewBindings.findChildViewById(rootView, id);
            if (mTvReject == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvTime == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the root must be a ConstraintLayout
            // or the cast throws.
            return new ViewOrderInviteAgainCardBinding((ConstraintLayout) rootView, mIvAvatar, mIvClose, mIvSex,
                    mTvDesc, mTvDesc1, mTvGold, mTvName, mTvOk, mTvPre, mTvReject, mTvTime, mTvTitle);
        }
        // Converts the numeric id of the missing view into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so a layout that loses any of these ids fails at bind time
        // rather than later on first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
