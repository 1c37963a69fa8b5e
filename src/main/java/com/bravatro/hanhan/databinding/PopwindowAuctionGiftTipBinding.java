/*
 * Wraps popwindow_auction_gift_tip, a layout whose root is a FrameLayout and which exposes no
 * child views. inflate creates the tree and passes it to bind, which rejects null and casts the
 * root.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

public final class PopwindowAuctionGiftTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PopwindowAuctionGiftTipBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAuctionGiftTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAuctionGiftTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the addView below does the attaching and throws on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_auction_gift_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAuctionGiftTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout fails this cast with ClassCastException.
    return new PopwindowAuctionGiftTipBinding((FrameLayout) rootView);
  }
}
