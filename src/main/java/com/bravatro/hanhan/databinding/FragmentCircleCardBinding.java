/*
 * Gives typed references to the fragment_circle_card views: a background image, a RecyclerView,
 * two RelativeLayout areas, a SmartRefreshLayout and two text views. It also holds bindable
 * click-listener and CircleCardVm fields. The inflate and bind overloads all resolve through the
 * library with R.layout.fragment_circle_card and return the concrete subclass. The two variables
 * are plain public fields with no accessor in this class.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.viewmodel.CircleCardVm;

public abstract class FragmentCircleCardBinding extends ViewDataBinding {
  /**
   * Holds the click listener bound to this layout; it is null until assigned.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The view model bound to this layout; it is null until assigned.
   */
  @Bindable
  public CircleCardVm mViewModel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvUser;

  /**
   * Stores the seven views as given; the subclass picks the array slot for each argument, so the
   * parameter order must match its call.
   */
  public FragmentCircleCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, RecyclerView recyclerView, RelativeLayout rlBubble,
      RelativeLayout rlReview, SmartRefreshLayout swipeRefresh, TextView tvBubble, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.rlBubble = rlBubble;
    this.rlReview = rlReview;
    this.swipeRefresh = swipeRefresh;
    this.tvBubble = tvBubble;
    this.tvUser = tvUser;
  }

  @NonNull
  public static FragmentCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; use it unless a custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params; the view is not added.
    return ViewDataBinding.<FragmentCircleCardBinding>inflateInternal(inflater, R.layout.fragment_circle_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<FragmentCircleCardBinding>inflateInternal(inflater, R.layout.fragment_circle_card, null, false, component);
  }

  public static FragmentCircleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_circle_card layout for the cast to hold.
    return (FragmentCircleCardBinding)bind(component, view, R.layout.fragment_circle_card);
  }
}
