/*
 * Holds typed references to an avatar, two level icons and two text views under a LinearLayout
 * root, built from item_home_hall_right or from an inflated view. It exposes the same five
 * children as the layout bound in ItemHomeHallLeftBinding. bind resolves each child by ID in a
 * fixed order and throws NullPointerException naming the first missing one, so a binding is only
 * created when every view exists.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class ItemHomeHallRightBinding implements ViewBinding {
    /**
     * The view given to bind, returned unchanged by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView civAvatar;

    @NonNull
    public final AppCompatImageView ivCharmLevel;

    @NonNull
    public final AppCompatImageView ivUserLevel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvUserName;

    public ItemHomeHallRightBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civAvatar, @NonNull AppCompatImageView ivCharmLevel,
            @NonNull AppCompatImageView ivUserLevel, @NonNull TextView tvContent,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.ivCharmLevel = ivCharmLevel;
        this.ivUserLevel = ivUserLevel;
        this.tvContent = tvContent;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeHallRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout parameters declared on the XML root are dropped until a
        // container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeHallRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards; attachToParent true with a null
        // parent fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_home_hall_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeHallRightBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before looking it up, so breaking out on a null result leaves id
        // on the missing view, and the message names it.
        missingId: {
            id = R.id.civ_avatar;
            CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.iv_charm_level;
            AppCompatImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivCharmLevel == null) {
                break missingId;
            }

            id = R.id.iv_user_level;
            AppCompatImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivUserLevel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast only after every child lookup succeeded; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemHomeHallRightBinding((LinearLayout) rootView, civAvatar, ivCharmLevel,
                    ivUserLevel, tvContent, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
