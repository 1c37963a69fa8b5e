/*
 * Declares the typed view holder for the fragment_my_bubble layout. It exposes the layout's views
 * that have ids as final fields and keeps two bindable variables, a click listener and a BubbleVm.
 * Its static factories all resolve to that layout: each inflate overload ends in
 * ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind. Callers obtain an
 * instance and then supply the listener and the view model so that binding expressions can use
 * them.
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
import com.bravatro.hanhan.decoration.viewmodel.BubbleVm;

public abstract class FragmentMyBubbleBinding extends ViewDataBinding {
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
   * Bindable click handler for this layout. Writing the field directly does not itself schedule a
   * rebind.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Bindable view model, which is read during binding. As with the listener, a direct assignment
   * requests no rebind.
   */
  @Bindable
  public BubbleVm mViewModel;

  public FragmentMyBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, RecyclerView recyclerView, RelativeLayout rlBubble, RelativeLayout rlReview,
      SmartRefreshLayout swipeRefresh, TextView tvBubble, TextView tvUser) {
    // The local field count sizes the superclass's table of observed objects, one entry for each
    // registered observable.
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
  public static FragmentMyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBubbleBinding>inflateInternal(inflater, R.layout.fragment_my_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the returned root.
    return ViewDataBinding.<FragmentMyBubbleBinding>inflateInternal(inflater, R.layout.fragment_my_bubble, null, false, component);
  }

  public static FragmentMyBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_my_bubble inflation, since the layout id
    // selects which binding class is created.
    return (FragmentMyBubbleBinding)bind(component, view, R.layout.fragment_my_bubble);
  }
}
