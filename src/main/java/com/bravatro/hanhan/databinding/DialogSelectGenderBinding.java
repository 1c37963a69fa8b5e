/*
 * Binds the dialog_select_gender layout with plain view binding. Each inflate overload builds the
 * view tree and then calls bind, which looks up six required child views by id and wraps them,
 * together with the root, in a holder of final fields. Unlike the data binding classes, it has no
 * dirty state and no rebind step, so callers read the fields directly. If a view is missing, bind
 * throws a NullPointerException that names the resource, and a root that is not a ConstraintLayout
 * fails the cast.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogSelectGenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrue;

  public DialogSelectGenderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman, @NonNull RadioGroup rgGender,
      @NonNull TextView tvTitle, @NonNull TextView tvTrue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgGender = rgGender;
    this.tvTitle = tvTitle;
    this.tvTrue = tvTrue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the top view gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so the root takes its layout params from
    // parent and the inflater returns the new view rather than parent; attaching is then done by
    // hand. The parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed; because
      // the lookups run in this order, if both rb_man and tv_true are absent, rb_man is the one
      // reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_true;
      TextView tvTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrue == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root view is not a ConstraintLayout.
      return new DialogSelectGenderBinding((ConstraintLayout) rootView, ivClose, rbMan, rbWoman,
          rgGender, tvTitle, tvTrue);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
