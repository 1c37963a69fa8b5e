/*
 * Binds the item_car_garage_normal layout. It has a FrameLayout root and sixteen children: images,
 * text views, a LinearLayout, two Space views and a plain View. Both inflate overloads produce a
 * root view and pass it to bind. bind resolves every child by id in field order and builds the
 * binding only if all sixteen are found. Otherwise it throws NullPointerException naming the first
 * absent id. Every reference is final, so a binding keeps pointing at the views of the one layout
 * instance it was built from.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemCarGarageNormalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final ImageView ivCarCover;

  /**
   * The code types ivSelect as a TextView despite its prefix. bind casts to TextView, so the
   * layout must hold a TextView under iv_select.
   */
  @NonNull
  public final TextView ivSelect;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final Space nameTopSpace;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvState;

  /**
   * tvTryDrive is typed as an ImageView, and the lookup under tv_try_drive casts accordingly.
   */
  @NonNull
  public final ImageView tvTryDrive;

  /**
   * The plain View type accepts any widget placed under the id view.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow the field order, and bind passes its lookups in that same order. Many
   * parameters share a type, such as the eight TextViews, so a reordering would still compile and
   * silently mix the fields up.
   */
  public ItemCarGarageNormalBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull ImageView ivCarCover, @NonNull TextView ivSelect,
      @NonNull ImageView ivSend, @NonNull LinearLayout llName, @NonNull Space nameTopSpace,
      @NonNull Space topSpace, @NonNull TextView tvBuy, @NonNull TextView tvCarName,
      @NonNull TextView tvCarPrice, @NonNull TextView tvDay, @NonNull TextView tvDrive,
      @NonNull TextView tvRenew, @NonNull TextView tvState, @NonNull ImageView tvTryDrive,
      @NonNull View view) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.ivCarCover = ivCarCover;
    this.ivSelect = ivSelect;
    this.ivSend = ivSend;
    this.llName = llName;
    this.nameTopSpace = nameTopSpace;
    this.topSpace = topSpace;
    this.tvBuy = tvBuy;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
    this.tvDay = tvDay;
    this.tvDrive = tvDrive;
    this.tvRenew = tvRenew;
    this.tvState = tvState;
    this.tvTryDrive = tvTryDrive;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarGarageNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarGarageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout itself, which bind needs.
    // Attaching, when asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_car_garage_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarGarageNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // The sixteen lookups below each search beneath rootView. Each assigns id before it runs, so
      // the error path always names the lookup that failed.
      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.iv_car_cover;
      ImageView ivCarCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCarCover == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // This assignment casts the result to TextView. A differently typed view under iv_select
      // throws ClassCastException here rather than taking the missing-id path.
      TextView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.nameTopSpace;
      Space nameTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (nameTopSpace == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_price;
      TextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_drive;
      TextView tvDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvDrive == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_try_drive;
      // The cast to ImageView here means a TextView under tv_try_drive fails with
      // ClassCastException, not with the missing-view message.
      ImageView tvTryDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvTryDrive == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Control reaches this return only when all sixteen lookups succeed. The root cast requires
      // the view given to bind to be a FrameLayout.
      return new ItemCarGarageNormalBinding((FrameLayout) rootView, bgIv, ivCarCover, ivSelect,
          ivSend, llName, nameTopSpace, topSpace, tvBuy, tvCarName, tvCarPrice, tvDay, tvDrive,
          tvRenew, tvState, tvTryDrive, view);
    }
    // This line runs only after a break, with id holding the first absent view; for example, a
    // layout lacking tv_renew yields a message ending in id/tv_renew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
