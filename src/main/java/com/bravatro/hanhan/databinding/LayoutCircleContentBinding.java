/*
 * Declares the abstract data-binding class for a circle post's content area: an expandable text
 * with its toggle and text views, a recycler view, and a time row with time and view-count labels.
 * It carries the circle item and a click listener as bindable fields, and its static factories
 * inflate or bind layout_circle_content through ViewDataBinding, returning the binding for that
 * layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;

public abstract class LayoutCircleContentBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView expand;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final CanClickRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCircleTime;

  @NonNull
  public final TextView tvCircleSeeCount;

  @NonNull
  public final TextView tvCircleTime;

  @Bindable
  public MeCircleBean mMeCircleInfo;

  @Bindable
  public View.OnClickListener mClick;

  /**
   * The view arguments arrive already resolved from the inflated layout and are stored unchanged;
   * _localFieldCount sizes the observable-field tracking in ViewDataBinding.
   */
  public LayoutCircleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expand, TextView expandCollapse, TextView expandableText,
      CanClickRecyclerView recyclerView, RelativeLayout rlCircleTime, TextView tvCircleSeeCount,
      TextView tvCircleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expand = expand;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.recyclerView = recyclerView;
    this.rlCircleTime = rlCircleTime;
    this.tvCircleSeeCount = tvCircleSeeCount;
    this.tvCircleTime = tvCircleTime;
  }

  @NonNull
  public static LayoutCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleContentBinding>inflateInternal(inflater, R.layout.layout_circle_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root is returned standalone.
    return ViewDataBinding.<LayoutCircleContentBinding>inflateInternal(inflater, R.layout.layout_circle_content, null, false, component);
  }

  public static LayoutCircleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from this layout id and casts the result to this class.
    return (LayoutCircleContentBinding)bind(component, view, R.layout.layout_circle_content);
  }
}
