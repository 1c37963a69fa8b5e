/*
 * Declares the binding for the fragment_circle_comment layout: the recycler, root container, like
 * layout and refresh layout as final view fields, plus the BaseListViewModel variable that its
 * subclass binds. The static inflate and bind methods create an instance or attach one to an
 * existing view through ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.mellador.siyu.circle.widget.like.SuperLikeLayout;

public abstract class FragmentCircleCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SuperLikeLayout superLikeLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable slots to reserve; the view arguments
   * arrive already resolved from the inflated tree.
   */
  public FragmentCircleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout root, SuperLikeLayout superLikeLayout,
      SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.root = root;
    this.superLikeLayout = superLikeLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root, otherwise root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleCommentBinding>inflateInternal(inflater, R.layout.fragment_circle_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container supplies layout parameters for
    // the new root.
    return ViewDataBinding.<FragmentCircleCommentBinding>inflateInternal(inflater, R.layout.fragment_circle_comment, null, false, component);
  }

  public static FragmentCircleCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for this layout id, which requires the view to be the root of
    // fragment_circle_comment.
    return (FragmentCircleCommentBinding)bind(component, view, R.layout.fragment_circle_comment);
  }
}
