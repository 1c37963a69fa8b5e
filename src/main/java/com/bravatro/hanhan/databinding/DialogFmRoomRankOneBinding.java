/*
 * Declares the three views captured from the rank-one dialog layout and the static ways to get a
 * binding for it. Each inflate and bind overload passes the layout id to ViewDataBinding, using
 * the default data binding component when the caller gives none. A subclass fills the fields
 * through the protected constructor after mapping the inflated tree.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.ScrollTextView;

/**
 * Holds the id'd views of R.layout.dialog_fm_room_rank_one.
 */
public abstract class DialogFmRoomRankOneBinding extends ViewDataBinding {
  /**
   * Background image of the layout.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * Animated banner view.
   */
  @NonNull
  public final AnimEffectView svgBanner;

  /**
   * Scrolling text view for the dialog's content.
   */
  @NonNull
  public final ScrollTextView tvContent;

  /**
   * The subclass passes views already cast from its bindings array, in this parameter order.
   */
  protected DialogFmRoomRankOneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, AnimEffectView svgBanner, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.svgBanner = svgBanner;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogFmRoomRankOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFmRoomRankOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_fm_room_rank_one under root, attaching only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<DialogFmRoomRankOneBinding>inflateInternal(inflater, R.layout.dialog_fm_room_rank_one, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFmRoomRankOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFmRoomRankOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the view tree stays detached until the
    // caller adds it.
    return ViewDataBinding.<DialogFmRoomRankOneBinding>inflateInternal(inflater, R.layout.dialog_fm_room_rank_one, null, false, component);
  }

  public static DialogFmRoomRankOneBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFmRoomRankOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id over the existing view and casts it to this type.
    return (DialogFmRoomRankOneBinding)bind(component, view, R.layout.dialog_fm_room_rank_one);
  }
}
