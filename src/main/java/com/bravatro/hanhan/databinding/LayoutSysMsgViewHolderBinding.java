/*
 * Gives typed access to the views of the layout_sys_msg_view_holder layout: agree and reject
 * buttons, header, operator and result containers, and four text fields. inflate produces the tree
 * and passes the root to bind. bind looks up nine children in a fixed order and builds the
 * instance only when every one is found; otherwise it throws. The root must be a LinearLayout, and
 * llContainer is that same root. bind also works on a root that was already inflated elsewhere,
 * provided it came from this layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutSysMsgViewHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnReject;

  /**
   * This is the same object as rootView: the container is the root, not a nested child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlOperators;

  @NonNull
  public final RelativeLayout rlResultLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the order of the fields. bind passes the root twice, once as
   * rootView and once as llContainer.
   */
  public LayoutSysMsgViewHolderBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnReject, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlOperators,
      @NonNull RelativeLayout rlResultLayout, @NonNull TextView tvContent,
      @NonNull TextView tvResult, @NonNull TextView tvTimestamp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.llContainer = llContainer;
    this.rlHeader = rlHeader;
    this.rlOperators = rlOperators;
    this.rlResultLayout = rlResultLayout;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.tvTimestamp = tvTimestamp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSysMsgViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSysMsgViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root, and not the parent, is returned and bound. Attaching
    // happens below when asked for.
    View root = inflater.inflate(R.layout.layout_sys_msg_view_holder, parent, false);
    // If attachToParent is true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSysMsgViewHolderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
      // Nine views are looked up in this order, and the first one missing decides the error. For
      // example, if btn_agree, btn_reject and rl_header are found but rl_operators is not, id
      // holds R.id.rl_operators when the break jumps out.
      id = R.id.btn_agree;
      Button btnAgree = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      // This cast comes after the two button lookups. A missing btn_agree or btn_reject is
      // therefore reported before a root of the wrong type would fail here with
      // ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_operators;
      RelativeLayout rlOperators = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOperators == null) {
        break missingId;
      }

      id = R.id.rl_result_layout;
      RelativeLayout rlResultLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlResultLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded, so every field of the new instance
      // is non-null.
      return new LayoutSysMsgViewHolderBinding((LinearLayout) rootView, btnAgree, btnReject,
          llContainer, rlHeader, rlOperators, rlResultLayout, tvContent, tvResult, tvTimestamp,
          tvTitle);
    }
    // After a break, id names the view that was not found, and getResourceName expands it to
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
