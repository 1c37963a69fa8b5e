/*
 * Abstract data binding for the activity_room_mute_words_list layout, exposing its list, refresh
 * container and title bar as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The library then
 * creates the concrete subclass, such as ActivityRoomMuteWordsListBindingImpl, that fills these
 * fields. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityRoomMuteWordsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only subclasses can call this, since the class is abstract; _localFieldCount is the number of
   * observable fields the subclass tracks, and the views are stored as given.
   */
  public ActivityRoomMuteWordsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRoomMuteWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomMuteWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library builds for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActivityRoomMuteWordsListBinding>inflateInternal(inflater, R.layout.activity_room_mute_words_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomMuteWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomMuteWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater does not resolve the top view's layout params against any
    // container.
    return ViewDataBinding.<ActivityRoomMuteWordsListBinding>inflateInternal(inflater, R.layout.activity_room_mute_words_list, null, false, component);
  }

  public static ActivityRoomMuteWordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMuteWordsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on this layout id mapping to
    // a subclass of this class.
    return (ActivityRoomMuteWordsListBinding)bind(component, view, R.layout.activity_room_mute_words_list);
  }
}
