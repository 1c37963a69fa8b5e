/*
 * Gives typed access to the two id'd image views of fragment_fm_headlines_help, named image and
 * ivBack. It also provides static ways to inflate that layout or to wrap an already inflated view.
 * All inflate and bind overloads reduce to ViewDataBinding helpers keyed by
 * R.layout.fragment_fm_headlines_help, and FragmentFmHeadlinesHelpBindingImpl supplies both views
 * through the protected constructor.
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

/**
 * Holds the id'd views of R.layout.fragment_fm_headlines_help.
 */
public abstract class FragmentFmHeadlinesHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBack;

  /**
   * The parameter order, image then ivBack, follows slots 1 and 2 as
   * FragmentFmHeadlinesHelpBindingImpl reads them.
   */
  protected FragmentFmHeadlinesHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivBack = ivBack;
  }

  @NonNull
  public static FragmentFmHeadlinesHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesHelpBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFmHeadlinesHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesHelpBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_help, null, false, component);
  }

  public static FragmentFmHeadlinesHelpBinding bind(@NonNull View view) {
    // Does the same wrapping as the two-argument bind, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFmHeadlinesHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_fm_headlines_help.
    return (FragmentFmHeadlinesHelpBinding)bind(component, view, R.layout.fragment_fm_headlines_help);
  }
}
