/*
 * Holds the room list layout's RecyclerView and SmartRefreshLayout for a data binding, plus a view
 * model field the layout's expressions can bind to. The static factories work like the
 * announcement binding's: short overloads add the default component, and then inflateInternal or
 * bind resolve the concrete binding from R.layout.fragment_attention_room.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FragmentAttentionRoomBinding extends ViewDataBinding {
  @Bindable
  public BaseListViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Receives views that the concrete binding has already mapped; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  public FragmentAttentionRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentAttentionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAttentionRoomBinding>inflateInternal(inflater, R.layout.fragment_attention_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<FragmentAttentionRoomBinding>inflateInternal(inflater, R.layout.fragment_attention_room, null, false, component);
  }

  public static FragmentAttentionRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_attention_room; a view from another
    // layout yields a different binding type.
    return (FragmentAttentionRoomBinding)bind(component, view, R.layout.fragment_attention_room);
  }
}
