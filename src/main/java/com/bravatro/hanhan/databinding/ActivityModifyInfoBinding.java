/*
 * Binds the views of the info-editing screen layout: inflate builds the view tree and passes it to
 * bind, which looks up each required child by id. bind then either returns an object holding all
 * of them or throws an error naming the first id it could not find. The root serves as both
 * rootView and layoutCoordinator, so the layout's top element must be a CoordinatorLayout. The
 * fields are final and set once in the constructor, and getRoot returns the same root that bind
 * received.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public final class ActivityModifyInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextInputEditText etContentNick;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvContentNickCount;

  @NonNull
  public final View vDivider;

  public ActivityModifyInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etContent,
      @NonNull TextInputEditText etContentNick, @NonNull CoordinatorLayout layoutCoordinator,
      @NonNull TitleBar titleBar, @NonNull TextView tvContentCount,
      @NonNull TextView tvContentNickCount, @NonNull View vDivider) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etContentNick = etContentNick;
    this.layoutCoordinator = layoutCoordinator;
    this.titleBar = titleBar;
    this.tvContentCount = tvContentCount;
    this.tvContentNickCount = tvContentNickCount;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated views take no layout params from a container and are
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params. Attaching by hand
    // afterwards keeps root pointing at the inflated view rather than at the parent, which is what
    // bind needs. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_content_nick;
      TextInputEditText etContentNick = ViewBindings.findChildViewById(rootView, id);
      if (etContentNick == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_content_nick_count;
      TextView tvContentNickCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNickCount == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ActivityModifyInfoBinding((CoordinatorLayout) rootView, etContent, etContentNick,
          layoutCoordinator, titleBar, tvContentCount, tvContentNickCount, vDivider);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // if et_content is found but et_content_nick is not, the message names et_content_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
