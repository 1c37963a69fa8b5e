/*
 * Inflates the list_item_chatrrom_gift_msg layout and binds its two text views under a
 * RelativeLayout root. Both inflate overloads pass through bind, which checks tv_anim, then
 * tv_content, and builds the instance only when both are present.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ListItemChatrromGiftMsgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAnim;

  @NonNull
  public final TextView tvContent;

  public ListItemChatrromGiftMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAnim,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvAnim = tvAnim;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatrromGiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatrromGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below so that bind
    // receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.list_item_chatrrom_gift_msg, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatrromGiftMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_anim;
      TextView tvAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvAnim == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new ListItemChatrromGiftMsgBinding((RelativeLayout) rootView, tvAnim, tvContent);
    }
    // id names whichever lookup failed first, so a missing tv_anim is reported even if tv_content
    // is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
