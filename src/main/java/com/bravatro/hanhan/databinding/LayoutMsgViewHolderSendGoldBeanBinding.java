/*
 * Wraps the layout_msg_view_holder_send_gold_bean layout: a LinearLayout root holding a
 * ShapeLinearLayout and three TextViews, each kept in its own final field. Callers either inflate
 * through the overloads or hand an existing tree to bind. Both routes go through the same lookups,
 * so they either return every view or throw.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout;

public final class LayoutMsgViewHolderSendGoldBeanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llThanks;

  @NonNull
  public final TextView tvSrcNick;

  @NonNull
  public final TextView tvThanks;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given. Only bind checks that they exist, so a direct call must supply
   * non-null views itself.
   */
  public LayoutMsgViewHolderSendGoldBeanBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llThanks, @NonNull TextView tvSrcNick,
      @NonNull TextView tvThanks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llThanks = llThanks;
    this.tvSrcNick = tvSrcNick;
    this.tvThanks = tvThanks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderSendGoldBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderSendGoldBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params. The optional add below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_send_gold_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderSendGoldBeanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent id. A tree missing both tv_thanks and tv_title reports only
    // tv_thanks, because it is checked first.
    missingId: {
      id = R.id.ll_thanks;
      ShapeLinearLayout llThanks = ViewBindings.findChildViewById(rootView, id);
      if (llThanks == null) {
        break missingId;
      }

      id = R.id.tv_src_nick;
      TextView tvSrcNick = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcNick == null) {
        break missingId;
      }

      id = R.id.tv_thanks;
      TextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new LayoutMsgViewHolderSendGoldBeanBinding((LinearLayout) rootView, llThanks,
          tvSrcNick, tvThanks, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
