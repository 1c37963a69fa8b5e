/*
 * Declares the data-binding class for the pk_search_room layout. It exposes a search EditText, a
 * cancel TextView, a picker FrameLayout, a RecyclerView list, its SmartRefreshLayout and a
 * bindable BaseListViewModel. The static inflate and bind methods hand the layout id to
 * ViewDataBinding and return the concrete subclass. setViewModel is left abstract for that
 * subclass, which turns view-model changes into rebinds. Overloads without a component use the
 * default component from DataBindingUtil.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class PkSearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout llPicker;

  @NonNull
  public final RecyclerView pkList;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Writing this field directly skips the dirty flag, change notification and rebind request that
   * the subclass's setViewModel performs.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for listening to
   * view-model fields.
   */
  public PkSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ConstraintLayout container, EditText etSearch, FrameLayout llPicker,
      RecyclerView pkList, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.container = container;
    this.etSearch = etSearch;
    this.llPicker = llPicker;
    this.pkList = pkList;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
  @Nullable
  public BaseListViewModel getViewModel() { return mViewModel; }

  /**
   * attachToRoot is passed straight through to ViewDataBinding, which does any attaching itself.
   */
  @NonNull
  public static PkSearchRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PkSearchRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PkSearchRoomBinding>inflateInternal(inflater, R.layout.pk_search_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static PkSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PkSearchRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PkSearchRoomBinding>inflateInternal(inflater, R.layout.pk_search_room, null, false, component);
  }

  /**
   * Wraps a view already inflated from pk_search_room, using the default component.
   */
  public static PkSearchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkSearchRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (PkSearchRoomBinding)bind(component, view, R.layout.pk_search_room);
  }
}
