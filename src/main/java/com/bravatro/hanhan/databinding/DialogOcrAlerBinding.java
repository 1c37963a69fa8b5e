/*
 * Holds typed references to the views of the dialog_ocr_aler layout. inflate builds the view tree
 * and hands its root to bind. bind looks up the eight required children by ID and returns a holder
 * pointing straight at them. If any child is absent, it throws a NullPointerException naming the
 * first missing ID.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogOcrAlerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivRayLight;

  @NonNull
  public final ImageView ivSlowDown;

  @NonNull
  public final ImageView ivTO;

  @NonNull
  public final LinearLayout llI;

  @NonNull
  public final TextView tvMsg;

  /**
   * Stores the views as given and does no checking; bind is the path that guarantees they are
   * non-null.
   */
  public DialogOcrAlerBinding(@NonNull RelativeLayout rootView, @NonNull Button btClose,
      @NonNull ImageView ivCover, @NonNull ImageView ivPhone, @NonNull ImageView ivRayLight,
      @NonNull ImageView ivSlowDown, @NonNull ImageView ivTO, @NonNull LinearLayout llI,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivCover = ivCover;
    this.ivPhone = ivPhone;
    this.ivRayLight = ivRayLight;
    this.ivSlowDown = ivSlowDown;
    this.ivTO = ivTO;
    this.llI = llI;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOcrAlerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor sized by parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOcrAlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself, because inflating with attach
    // true would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_ocr_aler, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOcrAlerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the offending ID, so the check order
    // decides which ID the error names.
    missingId: {
      id = R.id.bt_close;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_ray_light;
      ImageView ivRayLight = ViewBindings.findChildViewById(rootView, id);
      if (ivRayLight == null) {
        break missingId;
      }

      id = R.id.iv_slow_down;
      ImageView ivSlowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSlowDown == null) {
        break missingId;
      }

      id = R.id.iv_t_o;
      ImageView ivTO = ViewBindings.findChildViewById(rootView, id);
      if (ivTO == null) {
        break missingId;
      }

      id = R.id.ll_i;
      LinearLayout llI = ViewBindings.findChildViewById(rootView, id);
      if (llI == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogOcrAlerBinding((RelativeLayout) rootView, btClose, ivCover, ivPhone,
          ivRayLight, ivSlowDown, ivTO, llI, tvMsg);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
