/*
 * Binds the views of the item_lucky_tree_touch layout. inflate builds the view tree and hands its
 * root to bind, which finds four required children (two ImageViews and two TextViews) and stores
 * them with the root in final fields. The root must be a ConstraintLayout, and it is held twice,
 * as rootView and as vgRoot.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemLuckyTreeTouchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTouch;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView: bind casts the root view itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout vgRoot;

  public ItemLuckyTreeTouchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTouch, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vgRoot) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTouch = ivTouch;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyTreeTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyTreeTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind gets the layout root and not the
    // parent, while parent still supplies layout parameters. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_lucky_tree_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyTreeTouchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      // A null lookup breaks out of the labeled block with id still set to that view's id, which
      // skips the return. For example, an absent tv_tip leaves id at R.id.tv_tip, and the thrown
      // message names it.
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_touch;
      ImageView ivTouch = ViewBindings.findChildViewById(rootView, id);
      if (ivTouch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both casts of rootView run only after all four children are found, so a root of another
      // type throws ClassCastException and not the absent-view exception.
      ConstraintLayout vgRoot = (ConstraintLayout) rootView;

      return new ItemLuckyTreeTouchBinding((ConstraintLayout) rootView, ivIcon, ivTouch, tvTip,
          tvTitle, vgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
