/*
 * Declares the typed binding for the seen/attention screen. It holds the back icon, two tab labels
 * and a ViewPager2, and stores a click listener and an AttentionSeenVM as bindable variables.
 * Static inflate and bind methods build an instance from activity_seen_attention through
 * ViewDataBinding. The concrete subclass does the actual view updates.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.home.viewmodel.AttentionSeenVM;

public abstract class ActivitySeenAttentionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRoomAttention;

  @NonNull
  public final TextView tvRoomSeen;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Read by getClick. Written only through setClick, which the concrete subclass implements to
   * also mark the listener views for a rebind.
   */
  @Bindable
  public View.OnClickListener mClick;

  @Bindable
  public AttentionSeenVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  public ActivitySeenAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvRoomAttention, TextView tvRoomSeen, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvRoomAttention = tvRoomAttention;
    this.tvRoomSeen = tvRoomSeen;
    this.viewpager = viewpager;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  /**
   * Uses the default binding component, and the view is not attached to a parent.
   */
  @NonNull
  public static ActivitySeenAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeenAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false gives a root that is not attached to any
    // parent.
    return ViewDataBinding.<ActivitySeenAttentionBinding>inflateInternal(inflater, R.layout.activity_seen_attention, null, false, component);
  }

  @NonNull
  public static ActivitySeenAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeenAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeenAttentionBinding>inflateInternal(inflater, R.layout.activity_seen_attention, root, attachToRoot, component);
  }

  /**
   * Binds an existing view that must have been inflated from activity_seen_attention, with the
   * result cast to this type.
   */
  public static ActivitySeenAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeenAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeenAttentionBinding)bind(component, view, R.layout.activity_seen_attention);
  }
}
