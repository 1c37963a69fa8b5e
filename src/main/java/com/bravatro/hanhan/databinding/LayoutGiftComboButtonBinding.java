/*
 * Binds layout_gift_combo_button, whose views are added directly into a caller-supplied parent
 * rather than under a root of their own. Inflation therefore requires a parent and hands that
 * parent to bind. bind looks up six child views by id and either builds the holder or throws,
 * naming the first absent id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.ColorfulRingProgressView;

import java.util.Objects;

public final class LayoutGiftComboButtonBinding implements ViewBinding {
  /**
   * rootView is the parent passed in, not a view from the layout, so it is typed as a plain View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final FrameLayout ivGiftComboButtonEffect;

  @NonNull
  public final ColorfulRingProgressView pvBg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ConstraintLayout vgButton;

  public LayoutGiftComboButtonBinding(@NonNull View rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGift, @NonNull FrameLayout ivGiftComboButtonEffect,
      @NonNull ColorfulRingProgressView pvBg, @NonNull TextView tvNum,
      @NonNull ConstraintLayout vgButton) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.ivGiftComboButtonEffect = ivGiftComboButtonEffect;
    this.pvBg = pvBg;
    this.tvNum = tvNum;
    this.vgButton = vgButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftComboButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the two-argument inflate attaches the layout's contents to it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this call attaches the inflated views to it, so the parent is what
    // bind must search.
    inflater.inflate(R.layout.layout_gift_combo_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGiftComboButtonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a failed lookup leaves the absent id behind for the
    // message.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_combo_button_effect;
      FrameLayout ivGiftComboButtonEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftComboButtonEffect == null) {
        break missingId;
      }

      id = R.id.pv_bg;
      ColorfulRingProgressView pvBg = ViewBindings.findChildViewById(rootView, id);
      if (pvBg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vg_button;
      ConstraintLayout vgButton = ViewBindings.findChildViewById(rootView, id);
      if (vgButton == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View that contains all six ids is
      // accepted.
      return new LayoutGiftComboButtonBinding(rootView, ivBg, ivGift, ivGiftComboButtonEffect,
          pvBg, tvNum, vgButton);
    }
    // For example, if pv_bg is absent, id still equals R.id.pv_bg and its resource name goes into
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
