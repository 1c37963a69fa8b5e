/*
 * Gives typed access to the views of the layout_sys_msg_ms_h5_view_holder layout: a button,
 * content, time and title text. inflate creates the tree from the layout and hands the root to
 * bind. bind checks that each required child is present, in a fixed order, before building the
 * instance. The root must be a RelativeLayout, and llContainer is that same root object, not a
 * separate child.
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

public final class LayoutSysMsgMsH5ViewHolderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This refers to the same view as rootView, because bind fills both from the root.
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

  public LayoutSysMsgMsH5ViewHolderBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutSysMsgMsH5ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout size attributes have no parent to build params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSysMsgMsH5ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, because inflating with attach set to true would return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_sys_msg_ms_h5_view_holder, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSysMsgMsH5ViewHolderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before id is ever assigned. Every break below runs only after id has been set.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      // The order of these checks decides which id the error reports. If tv_button and tv_content
      // are found but tv_time is not, the message names tv_time.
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

      return new LayoutSysMsgMsH5ViewHolderBinding((RelativeLayout) rootView, llContainer, tvButton,
          tvContent, tvTime, tvTitle);
    }
    // The error message uses the full resource name, package:id/entry, rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
