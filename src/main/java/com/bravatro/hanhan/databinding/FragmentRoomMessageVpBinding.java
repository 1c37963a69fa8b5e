/*
 * Declares the data-binding base for the message pager fragment layout: five typed view fields,
 * with the root RelativeLayout exposed as container. The class is abstract. Its static inflate and
 * bind methods obtain an instance through ViewDataBinding's own inflate and bind support for this
 * layout id and cast the result to this type. The overloads without a component argument pass
 * DataBindingUtil's default component, so both paths end in the same two library calls.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.FadingEdgeTopRecyclerView;
import com.bravatro.hanhan.avroom.widget.HeadlineView;

/**
 * Fragment-side binding for {@link R.layout#fragment_room_message_vp}.
 */
public abstract class FragmentRoomMessageVpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView mGiftHintTextView;

  @NonNull
  public final HeadlineView mHeadlineView;

  @NonNull
  public final FadingEdgeTopRecyclerView messageListView;

  @NonNull
  public final TextView tvBottomTip;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then keeps the
   * views that the subclass has already resolved.
   */
  public FragmentRoomMessageVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView mGiftHintTextView, HeadlineView mHeadlineView,
      FadingEdgeTopRecyclerView messageListView, TextView tvBottomTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mGiftHintTextView = mGiftHintTextView;
    this.mHeadlineView = mHeadlineView;
    this.messageListView = messageListView;
    this.tvBottomTip = tvBottomTip;
  }

  @NonNull
  public static FragmentRoomMessageVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching follows attachToRoot as in LayoutInflater, and root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and pass an optional DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static FragmentRoomMessageVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentRoomMessageVpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_message_vp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRoomMessageVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} and pass an optional DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static FragmentRoomMessageVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return (FragmentRoomMessageVpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_message_vp, null, false, bindingComponent);
  }

  public static FragmentRoomMessageVpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} and pass an optional DataBindingComponent
   */
  @Deprecated
  public static FragmentRoomMessageVpBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view tree already inflated from this layout, using the given component, and casts
    // the result to this type.
    return (FragmentRoomMessageVpBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_room_message_vp);
  }
}
