/*
 * Holds the icon and label views of the item_user_info_dialog_gift layout, rooted at a
 * FrameLayout. Both inflate overloads end in bind, which resolves the children by id and returns
 * the holder, or throws a NullPointerException naming the first one not found.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemUserInfoDialogGiftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView mIvGift;

  @NonNull
  public final TextView mTvGift;

  public ItemUserInfoDialogGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvGift,
      @NonNull TextView mTvGift) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mTvGift = mTvGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_info_dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoDialogGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the failed view when the block is
      // left by break.
      id = R.id.mIvGift;
      ImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      TextView mTvGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvGift == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemUserInfoDialogGiftBinding((FrameLayout) rootView, mIvGift, mTvGift);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
