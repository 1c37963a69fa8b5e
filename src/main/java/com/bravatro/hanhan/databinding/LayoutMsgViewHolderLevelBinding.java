/*
 * Wraps the level message layout as a RelativeLayout root with an avatar image, a text view named
 * giftName and a LinearLayout container. inflate creates the tree from
 * R.layout.layout_msg_view_holder_level and passes it to bind. bind resolves the three children in
 * the order avatar, gift_name, layout_container, and it either returns a complete binding or
 * throws naming the first id it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutMsgViewHolderLevelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final LinearLayout layoutContainer;

  public LayoutMsgViewHolderLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView giftName,
      @NonNull LinearLayout layoutContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.giftName = giftName;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its id in id, which the error message after the block reads.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A missing child is therefore
      // reported before a wrong root type can raise ClassCastException.
      return new LayoutMsgViewHolderLevelBinding((RelativeLayout) rootView, avatar, giftName,
          layoutContainer);
    }
    // The message carries the full name, for example "com.bravatro.hanhan:id/gift_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
