/*
 * Gives typed access to the views of the layout_sys_msg_ms_topic_view_holder layout: a button and
 * content, time and title text inside a RelativeLayout root. Callers get an instance from inflate,
 * which builds the tree, or from bind on an existing root. Either way, bind looks up every
 * required child and fails on the first one it cannot find. rootView and llContainer hold the same
 * root view.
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

public final class LayoutSysMsgMsTopicViewHolderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the root itself and not a child, because bind casts rootView into it.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public LayoutSysMsgMsTopicViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContainer, @NonNull TextView tvButton,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSysMsgMsTopicViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSysMsgMsTopicViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is this layout's root. The parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_sys_msg_ms_topic_view_holder, parent, false);
    // Callers that pass true here must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSysMsgMsTopicViewHolderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
      // The root's type is checked first, by this cast. A root that is not a RelativeLayout fails
      // with ClassCastException.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      // Views are checked in this order: tv_button, tv_content, tv_time, tv_title. The first one
      // missing stops the search and leaves its id for the error.
      id = R.id.tv_button;
      TextView tvButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSysMsgMsTopicViewHolderBinding((RelativeLayout) rootView, llContainer,
          tvButton, tvContent, tvTime, tvTitle);
    }
    // This runs only after a break. The resource name, package:id/entry, makes the missing view
    // readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
