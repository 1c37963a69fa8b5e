/*
 * Holds typed references to the vlayout demo screen's views, a FrameLayout, a RecyclerView and a
 * TitleBar, plus a bindable BaseListViewModel. Static factories inflate activity_vlayout_demo or
 * bind an existing view; each overload without a component argument forwards with
 * DataBindingUtil's default component. The constructor only stores the views it receives.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityVlayoutDemoBinding extends ViewDataBinding {
  /**
   * This is a field of the layout passed to the constructor, and it is separate from the view
   * returned by getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The list view model is marked bindable, so expressions in the layout can refer to it.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * Views are assigned in parameter order, and the differing types catch a swap at compile time.
   */
  public ActivityVlayoutDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView, RecyclerView rvList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityVlayoutDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVlayoutDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses the activity_vlayout_demo resource, so the result always holds this layout's
    // views.
    return ViewDataBinding.<ActivityVlayoutDemoBinding>inflateInternal(inflater, R.layout.activity_vlayout_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVlayoutDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVlayoutDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityVlayoutDemoBinding>inflateInternal(inflater, R.layout.activity_vlayout_demo, null, false, component);
  }

  public static ActivityVlayoutDemoBinding bind(@NonNull View view) {
    // Binds to an already inflated view, which must be the root of activity_vlayout_demo.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVlayoutDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pair the given view with this binding type.
    return ViewDataBinding.<ActivityVlayoutDemoBinding>bind(component, view, R.layout.activity_vlayout_demo);
  }
}
