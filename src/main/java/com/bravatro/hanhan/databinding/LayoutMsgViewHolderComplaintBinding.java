/*
 * Binds the complaint message view-holder layout, a RelativeLayout root with an avatar ImageView,
 * a LinearLayout container and a SuperTextView for content. Here the container is a child found by
 * id. bind checks three ids, avatar, layout_container and tv_content, in that order and throws on
 * the first that is absent. A successful bind keeps the passed root and the three children.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;

public final class LayoutMsgViewHolderComplaintBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final SuperTextView tvContent;

  public LayoutMsgViewHolderComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull LinearLayout layoutContainer,
      @NonNull SuperTextView tvContent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layoutContainer = layoutContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attachToParent decides separately whether addView
    // runs.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderComplaintBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // layout_container is looked up as a child of the root, so its lookup can fail and is
      // checked like the others.
      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tv_content must resolve to a SuperTextView; a view of another type with this id fails the
      // assignment with ClassCastException.
      SuperTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutMsgViewHolderComplaintBinding((RelativeLayout) rootView, avatar,
          layoutContainer, tvContent);
    }
    // Example: with avatar present and layout_container missing, id still holds
    // R.id.layout_container here and tv_content is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
