/*
 * Abstract binding for the activity_new_my_decoration layout, holding four final views (backIv,
 * indicator, titleRl, vp) and no bindable variables. As in the gold box binding, each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind in ViewDataBinding.bind with
 * R.layout.activity_new_my_decoration, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the views into the
 * constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class ActivityNewMyDecorationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores the four views once; with no variables, _localFieldCount just goes to ViewDataBinding
   * unchanged.
   */
  public ActivityNewMyDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIv, MagicIndicator indicator, RelativeLayout titleRl, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.indicator = indicator;
    this.titleRl = titleRl;
    this.vp = vp;
  }

  @NonNull
  public static ActivityNewMyDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewMyDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; root only supplies layout parameters when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMyDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach means the returned root has no parent.
    return ViewDataBinding.<ActivityNewMyDecorationBinding>inflateInternal(inflater, R.layout.activity_new_my_decoration, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewMyDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMyDecorationBinding>inflateInternal(inflater, R.layout.activity_new_my_decoration, root, attachToRoot, component);
  }

  public static ActivityNewMyDecorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMyDecorationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_new_my_decoration.
    return (ActivityNewMyDecorationBinding)bind(component, view, R.layout.activity_new_my_decoration);
  }
}
