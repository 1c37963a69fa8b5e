/*
 * Binds the dialog_hit_monster_notice layout, exposing its root ConstraintLayout and an
 * AnimEffectView as fields. The static factories all pass R.layout.dialog_hit_monster_notice to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the subclass supplies both views
 * from the tree.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;

public abstract class DialogHitMonsterNoticeBinding extends ViewDataBinding {
  /**
   * Taken from slot 0 of the mapped views, which is the layout's top-level view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AnimEffectView svgView;

  /**
   * The parameter named root is the ConstraintLayout for the field, distinct from _root, the view
   * the binding is attached to.
   */
  public DialogHitMonsterNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, AnimEffectView svgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.svgView = svgView;
  }

  @NonNull
  public static DialogHitMonsterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHitMonsterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHitMonsterNoticeBinding>inflateInternal(inflater, R.layout.dialog_hit_monster_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHitMonsterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view has no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHitMonsterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHitMonsterNoticeBinding>inflateInternal(inflater, R.layout.dialog_hit_monster_notice, null, false, component);
  }

  public static DialogHitMonsterNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHitMonsterNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_hit_monster_notice.
    return (DialogHitMonsterNoticeBinding)bind(component, view, R.layout.dialog_hit_monster_notice);
  }
}
