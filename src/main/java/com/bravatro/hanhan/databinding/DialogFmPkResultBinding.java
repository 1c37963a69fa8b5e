/*
 * Declares a binding for the dialog_fm_pk_result layout that holds final references to eleven of
 * its views. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Inflating goes through ViewDataBinding.inflateInternal, and binding
 * goes through the base class bind; both are keyed by R.layout.dialog_fm_pk_result. A concrete
 * subclass supplies the views through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public abstract class DialogFmPkResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView mvpAvatar;

  @NonNull
  public final View mvpIcon;

  @NonNull
  public final TextView mvpName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pkValue;

  /**
   * This ConstraintLayout is a child view whose id is root; it is not the binding's root view,
   * which the constructor receives as _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout top;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; the subclass passes 0
   * because nothing is watched.
   */
  public DialogFmPkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, TextView bottomText, TextView close, LinearLayout layout,
      ImageView mvpAvatar, View mvpIcon, TextView mvpName, TextView name, TextView pkValue,
      ConstraintLayout root, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bottomText = bottomText;
    this.close = close;
    this.layout = layout;
    this.mvpAvatar = mvpAvatar;
    this.mvpIcon = mvpIcon;
    this.mvpName = mvpName;
    this.name = name;
    this.pkValue = pkValue;
    this.root = root;
    this.top = top;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static DialogFmPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmPkResultBinding>inflateInternal(inflater, R.layout.dialog_fm_pk_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is neither attached nor measured against a parent's
   * layout params.
   */
  @NonNull
  public static DialogFmPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFmPkResultBinding>inflateInternal(inflater, R.layout.dialog_fm_pk_result, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_fm_pk_result; the base bind looks up the binding
   * by that layout id, and the result is cast to this type.
   */
  public static DialogFmPkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFmPkResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFmPkResultBinding)bind(component, view, R.layout.dialog_fm_pk_result);
  }
}
