/*
 * Holds typed references to the views of R.layout.fragment_live, including a MagicIndicator, a
 * ViewPager2 and a ShapeLinearLayout, plus the bindable click listener mClick that the layout's
 * expression reads. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload ends in ViewDataBinding.bind with the layout id, supplying the default component where
 * none is given. The view fields are set once by the constructor, which FragmentLiveBindingImpl
 * calls with views it has mapped. mClick is the only mutable state and is written through the
 * subclass's setClick.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout;

@SuppressWarnings("deprecation")
public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout imgSearch;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Assign through setClick rather than directly, so the change marks the binding dirty and
   * schedules a rebind; a direct write is picked up only by whatever rebind happens next.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The root parameter becomes the ConstraintLayout field, while _root is the view handed to the
   * superclass.
   */
  public FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout imgSearch, MagicIndicator indicator, ImageView ivSearch,
      ConstraintLayout root, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearch = imgSearch;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.root = root;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a container, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a plain ViewDataBinding, so the result is cast to this type.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
