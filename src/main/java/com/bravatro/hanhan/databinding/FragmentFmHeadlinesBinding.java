/*
 * Gives typed access to the one id'd image view of the fragment_fm_headlines layout. It also
 * offers static ways to get a binding, either by inflating that layout or by wrapping a view
 * already inflated from it. Every inflate and bind overload ends in a ViewDataBinding helper keyed
 * by R.layout.fragment_fm_headlines, and FragmentFmHeadlinesBindingImpl supplies the view through
 * the protected constructor.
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
 * Holds the id'd views of R.layout.fragment_fm_headlines.
 */
public abstract class FragmentFmHeadlinesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelp;

  /**
   * Only subclasses call this; FragmentFmHeadlinesBindingImpl passes zero for _localFieldCount
   * because the layout watches no observable fields.
   */
  protected FragmentFmHeadlinesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
  }

  @NonNull
  public static FragmentFmHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default binding component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFmHeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent argument the layout is inflated detached, because the two-argument form
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines, null, false, component);
  }

  public static FragmentFmHeadlinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFmHeadlinesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFmHeadlinesBinding)bind(component, view, R.layout.fragment_fm_headlines);
  }
}
