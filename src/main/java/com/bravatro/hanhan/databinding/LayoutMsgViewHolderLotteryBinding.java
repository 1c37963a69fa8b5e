/*
 * Wraps the lottery message layout: a RelativeLayout root holding a content text view and a
 * LinearLayout container. inflate builds the tree from R.layout.layout_msg_view_holder_lottery and
 * hands it to bind. bind looks up content and then layout_container, and it either returns a
 * binding with both set or throws naming the first one missing.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutMsgViewHolderLotteryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout layoutContainer;

  public LayoutMsgViewHolderLotteryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull LinearLayout layoutContainer) {
    this.rootView = rootView;
    this.content = content;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, so the caller adds it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent fails
    // on addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderLotteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording the id before searching lets the throw after the block name this view if the
      // lookup returns null.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Reached only when both lookups found their views. The root is cast here, so a
      // non-RelativeLayout root throws ClassCastException.
      return new LayoutMsgViewHolderLotteryBinding((RelativeLayout) rootView, content,
          layoutContainer);
    }
    // Produces names like "com.bravatro.hanhan:id/layout_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
