/*
 * Wraps an inflated list-item layout whose root is a RelativeLayout and gives typed access to six
 * child views. Both inflate overloads funnel into bind, which looks up each child by id in a fixed
 * order. It either builds the binding or throws an exception naming the first id it could not
 * find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;

public final class AttentionItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageView ivFollowed;

    @NonNull
    public final RelativeLayout rlFollowed;

    @NonNull
    public final TagsView tagsView1;

    @NonNull
    public final TagsView tagsView2;

    @NonNull
    public final TextView tvUserDesc;

    /**
     * Holds the views exactly as bind found them; no lookup or check happens here.
     */
    public AttentionItemBinding(@NonNull RelativeLayout rootView,
                                 @NonNull AvatarView avatarView,
                                 @NonNull ImageView ivFollowed,
                                 @NonNull RelativeLayout rlFollowed,
                                 @NonNull TagsView tagsView1,
                                 @NonNull TagsView tagsView2,
                                 @NonNull TextView tvUserDesc) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.ivFollowed = ivFollowed;
        this.rlFollowed = rlFollowed;
        this.tagsView1 = tagsView1;
        this.tagsView2 = tagsView2;
        this.tvUserDesc = tvUserDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes on the XML root have no container to be resolved
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root itself, not the
        // parent. When attachToParent is true the root is added by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.attention_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttentionItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so when a lookup returns null and the
        // break leaves the block, id still names the missing view. For example, if avatar_view is
        // present but iv_followed is not, the exception reports iv_followed and the later ids are
        // never checked.
        missingId: {
            id = R.id.avatar_view;
            // Searches the views below rootView, not rootView itself.
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.iv_followed;
            ImageView ivFollowed = ViewBindings.findChildViewById(rootView, id);
            if (ivFollowed == null) {
                break missingId;
            }

            id = R.id.rl_followed;
            RelativeLayout rlFollowed = ViewBindings.findChildViewById(rootView, id);
            if (rlFollowed == null) {
                break missingId;
            }

            id = R.id.tags_view_1;
            TagsView tagsView1 = ViewBindings.findChildViewById(rootView, id);
            if (tagsView1 == null) {
                break missingId;
            }

            id = R.id.tags_view_2;
            TagsView tagsView2 = ViewBindings.findChildViewById(rootView, id);
            if (tagsView2 == null) {
                break missingId;
            }

            id = R.id.tv_user_desc;
            TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUserDesc == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
            // otherwise.
            return new AttentionItemBinding((RelativeLayout) rootView, avatarView, ivFollowed,
                    rlFollowed, tagsView1, tagsView2, tvUserDesc);
        }
        // Reached only through a break; turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
