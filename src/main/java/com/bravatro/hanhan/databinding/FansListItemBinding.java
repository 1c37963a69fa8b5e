/*
 * Binds a fans list item layout: a RelativeLayout root holding an avatar, a followed marker inside
 * its own RelativeLayout, two TagsView rows and two TextViews. inflate creates the view tree and
 * delegates to bind, which resolves the seven children by id one after another and returns a
 * binding only when every one exists. The lookup stops at the first missing id, so the exception
 * names that view and none after it. The fields are final and set once in the constructor, so a
 * binding keeps the same views for its lifetime.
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

public final class FansListItemBinding implements ViewBinding {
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
  public final TextView tvAttention;

  @NonNull
  public final TextView tvUserDesc;

  public FansListItemBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView ivFollowed, @NonNull RelativeLayout rlFollowed,
      @NonNull TagsView tagsView1, @NonNull TagsView tagsView2, @NonNull TextView tvAttention,
      @NonNull TextView tvUserDesc) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivFollowed = ivFollowed;
    this.rlFollowed = rlFollowed;
    this.tagsView1 = tagsView1;
    this.tagsView2 = tagsView2;
    this.tvAttention = tvAttention;
    this.tvUserDesc = tvUserDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the result is the item root; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fans_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansListItemBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // The order of the checks decides which id is reported. With both tags_view_1 and tv_user_desc
    // missing, bind stops at tags_view_1, and only that name appears in the message.
    missingId: {
      id = R.id.avatar_view;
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
      // findChildViewById returns the view cast to the declared type, so a view with this id but a
      // different type fails with ClassCastException rather than the missing-view error.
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

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a RelativeLayout.
      return new FansListItemBinding((RelativeLayout) rootView, avatarView, ivFollowed, rlFollowed,
          tagsView1, tagsView2, tvAttention, tvUserDesc);
    }
    // This line is reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
