/*
 * Binds the bill item layout, which needs a parent: its views are inflated straight into that
 * parent, and the parent itself becomes the binding's root. bind finds three views by id plus a
 * divider view. The divider is wrapped in its own LayoutCommonDividerBinding, so whatever that
 * nested bind requires of the divider is enforced there, not here.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

import java.util.Objects;

public final class LayoutBillItemViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvItemText;

  @NonNull
  public final LayoutCommonDividerBinding viewLine;

  public LayoutBillItemViewBinding(@NonNull View rootView, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivLeftIcon, @NonNull TextView tvItemText,
      @NonNull LayoutCommonDividerBinding viewLine) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivLeftIcon = ivLeftIcon;
    this.tvItemText = tvItemText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // This inflate overload attaches the layout's views to parent, so the binding is built from
    // parent rather than from a separate root.
    inflater.inflate(R.layout.layout_bill_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBillItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      // The divider view goes to its own binding type, and the field keeps that binding rather
      // than the raw view.
      LayoutCommonDividerBinding binding_viewLine = LayoutCommonDividerBinding.bind(viewLine);

      // rootView stays a plain View, so no cast is made and a parent of any ViewGroup type works.
      return new LayoutBillItemViewBinding(rootView, ivArrowRight, ivLeftIcon, tvItemText,
          binding_viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
