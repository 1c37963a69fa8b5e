/*
 * Gives typed access to the views of the fragment_recreation_square_ss layout: a LinearLayout,
 * seven RView fields and a bindable RecreationSquareViewModel slot. Every static inflate and bind
 * method ends in ViewDataBinding, which builds the concrete binding for this layout and returns it
 * cast to this type. The three-argument inflate lets the caller choose a parent and whether to
 * attach to it.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.game_match.viewmodel.RecreationSquareViewModel;

public abstract class FragmentRecreationSquareSsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout top1;

  @NonNull
  public final RView top2;

  @NonNull
  public final RView top3;

  @NonNull
  public final RView top4;

  @NonNull
  public final RView top5;

  @NonNull
  public final RView top6;

  @NonNull
  public final RView top7;

  @NonNull
  public final RView top8;

  /**
   * No setter is declared here; FragmentRecreationSquareSsBindingImpl adds setViewModel, and that
   * method only stores into this field.
   */
  @Bindable
  public RecreationSquareViewModel mViewModel;

  /**
   * Called by the concrete binding once it has found the views; the view references stay fixed for
   * the life of the binding.
   */
  public FragmentRecreationSquareSsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout top1, RView top2, RView top3, RView top4, RView top5,
      RView top6, RView top7, RView top8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
    this.top7 = top7;
    this.top8 = top8;
  }

  @NonNull
  public static FragmentRecreationSquareSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreationSquareSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecreationSquareSsBinding>inflateInternal(inflater, R.layout.fragment_recreation_square_ss, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecreationSquareSsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no container layout params until
    // the caller adds it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreationSquareSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecreationSquareSsBinding>inflateInternal(inflater, R.layout.fragment_recreation_square_ss, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_recreation_square_ss; the result is cast to this type.
   */
  public static FragmentRecreationSquareSsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecreationSquareSsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecreationSquareSsBinding)bind(component, view, R.layout.fragment_recreation_square_ss);
  }
}
