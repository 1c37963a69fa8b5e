/*
 * Abstract data binding for activity_my_song_order. It exposes a FrameLayout, a ViewPager2, a
 * MagicIndicator and a TitleBar, plus one bindable click-listener field. Its concrete subclass
 * resolves the views from the inflated tree and handles setting the listener. The static inflate
 * and bind overloads here only choose the layout, parent and binding component and defer to
 * ViewDataBinding, with the short forms filling in DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class ActivityMySongOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Unlike the view fields, this one is neither final nor NonNull: it starts null and changes
   * through the subclass's setClick or setVariable.
   */
  @Bindable
  public View.OnClickListener mClick;

  @NonNull
  public final TitleBar titlebar;

  /**
   * The argument order is flContent, mViewPager, magicIndicator, titlebar; the subclass passes
   * array slots 4, 3, 2 and 1 in that order.
   */
  public ActivityMySongOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ViewPager2 mViewPager, MagicIndicator magicIndicator,
      TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityMySongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the layout id decides which
    // binding class the helper creates.
    return ViewDataBinding.<ActivityMySongOrderBinding>inflateInternal(inflater, R.layout.activity_my_song_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySongOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySongOrderBinding>inflateInternal(inflater, R.layout.activity_my_song_order, null, false, component);
  }

  public static ActivityMySongOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySongOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed with the view, which selects the
    // activity_my_song_order binding.
    return (ActivityMySongOrderBinding)bind(component, view, R.layout.activity_my_song_order);
  }
}
