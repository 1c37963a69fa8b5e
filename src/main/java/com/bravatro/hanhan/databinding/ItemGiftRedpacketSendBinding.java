/*
 * Binds the item_gift_redpacket_send layout, whose ShapeConstraintLayout root holds an ImageView
 * icon and a ShapeTextView count. inflate creates the view and hands it to bind. bind checks that
 * both children exist and builds the holder, or throws naming the child it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public final class ItemGiftRedpacketSendBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView_;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the same object as rootView_, because bind passes the one root view for both, so either
   * field reaches the root.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvCount;

  public ItemGiftRedpacketSendBinding(@NonNull ShapeConstraintLayout rootView_,
      @NonNull ImageView ivIcon, @NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tvCount) {
    this.rootView_ = rootView_;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemGiftRedpacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRedpacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here, and attaching happens afterwards through
    // addView. For that reason parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_redpacket_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRedpacketSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast runs only after the icon is found, so a root that is not a ShapeConstraintLayout
      // fails with a ClassCastException rather than the missing-view exception.
      ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.tv_count;
      ShapeTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemGiftRedpacketSendBinding((ShapeConstraintLayout) rootView, ivIcon, rootLayout,
          tvCount);
    }
    // id still holds whichever lookup failed, iv_icon or tv_count, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
