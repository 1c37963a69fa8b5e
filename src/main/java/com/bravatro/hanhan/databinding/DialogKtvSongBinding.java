/*
 * Declares the song dialog's eleven views as final, non-null fields and provides factories that
 * inflate layout dialog_ktv_song or bind an existing view to it. Overloads without a component
 * forward to the component-taking ones using DataBindingUtil's default component. Those overloads
 * call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;

public abstract class DialogKtvSongBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutClicked;

  @NonNull
  public final ConstraintLayout layoutOrder;

  /**
   * The FrameLayout passed here is the layout's root, and the subclass clears its tag through this
   * field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvClicked;

  @NonNull
  public final AppCompatTextView tvOrder;

  /**
   * The subclass casts this slot only to View, so any view type at v_clicked satisfies it.
   */
  @NonNull
  public final View vClicked;

  @NonNull
  public final View vOrder;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Stores each view once; the fields are final, so the set of views is fixed for the binding's
   * life.
   */
  public DialogKtvSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, LinearLayout indicator, AppCompatImageView ivClose,
      ConstraintLayout layoutClicked, ConstraintLayout layoutOrder, FrameLayout rootView,
      AppCompatTextView tvClicked, AppCompatTextView tvOrder, View vClicked, View vOrder,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.layoutClicked = layoutClicked;
    this.layoutOrder = layoutOrder;
    this.rootView = rootView;
    this.tvClicked = tvClicked;
    this.tvOrder = tvOrder;
    this.vClicked = vClicked;
    this.vOrder = vOrder;
    this.vpContent = vpContent;
  }

  @NonNull
  public static DialogKtvSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKtvSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and its
    // XML layout params go unused.
    return ViewDataBinding.<DialogKtvSongBinding>inflateInternal(inflater, R.layout.dialog_ktv_song, null, false, component);
  }

  @NonNull
  public static DialogKtvSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKtvSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot true also adds the inflated tree to it.
    return ViewDataBinding.<DialogKtvSongBinding>inflateInternal(inflater, R.layout.dialog_ktv_song, root, attachToRoot, component);
  }

  public static DialogKtvSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKtvSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_ktv_song, since ViewDataBinding.bind picks
    // the binding by that layout id.
    return (DialogKtvSongBinding)bind(component, view, R.layout.dialog_ktv_song);
  }
}
