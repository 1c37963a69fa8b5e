/*
 * Holds typed references to the root of the dialog_sign_in layout and eleven child views, among
 * them a RecyclerView and two SVGAImageView instances from the svgaplayer library. inflate builds
 * the view tree and passes its root to bind. bind resolves each child by id in a fixed order and
 * throws on the first one missing. Otherwise it builds the holder with all thirteen references,
 * where rootView and clRoot point to the same ConstraintLayout object.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

public final class DialogSignInBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view itself rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivSignDiamond;

  @NonNull
  public final LinearLayout llSignList;

  @NonNull
  public final RelativeLayout rlSignText;

  @NonNull
  public final RecyclerView rvSignList;

  @NonNull
  public final SVGAImageView sivBackground;

  @NonNull
  public final SVGAImageView sivForeground;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RelativeLayout vgRoot;

  public DialogSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivSignDiamond,
      @NonNull LinearLayout llSignList, @NonNull RelativeLayout rlSignText,
      @NonNull RecyclerView rvSignList, @NonNull SVGAImageView sivBackground,
      @NonNull SVGAImageView sivForeground, @NonNull TextView tvDesc, @NonNull TextView tvOk,
      @NonNull TextView tvSure, @NonNull TextView tvTip, @NonNull RelativeLayout vgRoot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivSignDiamond = ivSignDiamond;
    this.llSignList = llSignList;
    this.rlSignText = rlSignText;
    this.rvSignList = rvSignList;
    this.sivBackground = sivBackground;
    this.sivForeground = sivForeground;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is attached by hand below, so it can still provide layout params during
    // inflation. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The lookups run in this order and stop at the first miss. If both iv_sign_diamond and
      // tv_ok are absent, the message names only iv_sign_diamond.
      id = R.id.iv_sign_diamond;
      ImageView ivSignDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDiamond == null) {
        break missingId;
      }

      id = R.id.ll_sign_list;
      LinearLayout llSignList = ViewBindings.findChildViewById(rootView, id);
      if (llSignList == null) {
        break missingId;
      }

      id = R.id.rl_sign_text;
      RelativeLayout rlSignText = ViewBindings.findChildViewById(rootView, id);
      if (rlSignText == null) {
        break missingId;
      }

      id = R.id.rv_sign_list;
      RecyclerView rvSignList = ViewBindings.findChildViewById(rootView, id);
      if (rvSignList == null) {
        break missingId;
      }

      id = R.id.siv_background;
      SVGAImageView sivBackground = ViewBindings.findChildViewById(rootView, id);
      if (sivBackground == null) {
        break missingId;
      }

      id = R.id.siv_foreground;
      SVGAImageView sivForeground = ViewBindings.findChildViewById(rootView, id);
      if (sivForeground == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vg_root;
      // This is a RelativeLayout, so it is a different object from the ConstraintLayout root held
      // in rootView and clRoot.
      RelativeLayout vgRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgRoot == null) {
        break missingId;
      }

      return new DialogSignInBinding((ConstraintLayout) rootView, clRoot, ivSignDiamond, llSignList,
          rlSignText, rvSignList, sivBackground, sivForeground, tvDesc, tvOk, tvSure, tvTip,
          vgRoot);
    }
    // id holds the lookup that failed. getResourceName turns it into a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
