/*
 * Holds the icon and label views of the item_user_info_dialog_focus layout, rooted at a
 * FrameLayout. inflate builds the layout and hands its root to bind, which resolves both children
 * by id or throws a NullPointerException naming the absent one.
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

public final class ItemUserInfoDialogFocusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView mIvFocus;

  @NonNull
  public final TextView mTvFocus;

  public ItemUserInfoDialogFocusBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvFocus,
      @NonNull TextView mTvFocus) {
    this.rootView = rootView;
    this.mIvFocus = mIvFocus;
    this.mTvFocus = mTvFocus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoDialogFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoDialogFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so only layout params come from parent; attachToParent then adds
    // the view, throwing on a null parent.
    View root = inflater.inflate(R.layout.item_user_info_dialog_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoDialogFocusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is mIvFocus then mTvFocus; id always holds the one being searched, for the
      // error message.
      id = R.id.mIvFocus;
      ImageView mIvFocus = ViewBindings.findChildViewById(rootView, id);
      if (mIvFocus == null) {
        break missingId;
      }

      id = R.id.mTvFocus;
      TextView mTvFocus = ViewBindings.findChildViewById(rootView, id);
      if (mTvFocus == null) {
        break missingId;
      }

      return new ItemUserInfoDialogFocusBinding((FrameLayout) rootView, mIvFocus, mTvFocus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
