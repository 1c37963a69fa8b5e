package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Base type for the fm_room_pk_record layout: a refreshable list driven by a BaseListViewModel.
 */
public abstract class FmRoomPkRecordBinding extends ViewDataBinding {
  /**
   * The view.
   */
  @NonNull
  public final ImageView back;

  /**
   * The view.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The view.
   */
  @NonNull
  public final FrameLayout llPicker;

  /**
   * The view.
   */
  @NonNull
  public final RecyclerView pkList;

  /**
   * The view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The view.
   */
  @NonNull
  public final TextView title;

  /**
   * Assign it through setViewModel so the implementation can mark it dirty and rebind; a direct
   * write does not update the views.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * The view parameters must stay in this order, because the implementation passes views by
   * position from its bindings array.
   */
  public FmRoomPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout container, FrameLayout llPicker, RecyclerView pkList,
      SmartRefreshLayout refresh, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.llPicker = llPicker;
    this.pkList = pkList;
    this.refresh = refresh;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, which also registers the model's observable fields for
   * change tracking.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
  @Nullable
  public BaseListViewModel getViewModel() { return mViewModel; }

  /**
   * Inflates and binds the layout.
   * @param inflater Layout inflater for the layout to be inflated
   * @param root The view to which the binding contained view to be attached to
   * @param attachToRoot {@code true} to allow the generated binding to be attached to the
   * {@code root}, or {@code false} otherwise
   * @return The binding class corresponding to the view
   */
  @NonNull
  public static FmRoomPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   * @param inflater Layout inflater for the layout to be inflated
   * @param root The view to which the binding contained view to be attached to
   * @param attachToRoot {@code true} to allow the generated binding to be attached to the
   * {@code root}, or {@code false} otherwise
   * @param component Component to be bound
   * @return The binding class corresponding to the view
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FmRoomPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fm_room_pk_record; attachToRoot follows the usual LayoutInflater rule for root.
    return (FmRoomPkRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fm_room_pk_record, root, attachToRoot, component);
  }

  /**
   * Inflates and binds the layout.
   * @param inflater Layout inflater for the layout to be inflated
   * @return The binding class corresponding to the view
   */
  @NonNull
  public static FmRoomPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   * @param inflater Layout inflater for the layout to be inflated
   * @param component Component to be bound
   * @return The binding class corresponding to the view
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FmRoomPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and unattached; the caller adds the root view.
    return (FmRoomPkRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fm_room_pk_record, null, false, component);
  }

  /**
   * Binds the view given to the layout. Additionally binds it to the component
   * given as passed.
   * @param view The view corresponding to the layout
   * @param component Component to be bound
   * @return The binding class corresponding to the view
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FmRoomPkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an fm_room_pk_record layout.
    return (FmRoomPkRecordBinding)bind(component, view, R.layout.fm_room_pk_record);
  }

  /**
   * Binds the view given to the layout using the default component.
   * @param view The view corresponding to the layout
   * @return The binding class corresponding to the view
   */
  public static FmRoomPkRecordBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
