/*
 * Declares the data-binding holder for message_view, which exposes a TextView, a MagicIndicator
 * and a ViewPager2. Each static inflate and bind routes to ViewDataBinding: inflateInternal for
 * fresh inflation, or the base bind for an existing view. When no component is given,
 * DataBindingUtil's default component is passed. The concrete object comes back through the
 * library, which is why the results are typed or cast to this abstract class.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class MessageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatRoomLuckDrawTv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * _localFieldCount is handed to the base class; MessageViewBindingImpl passes 0.
   */
  public MessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatRoomLuckDrawTv, MagicIndicator indicator, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomLuckDrawTv = chatRoomLuckDrawTv;
    this.indicator = indicator;
    this.vp2 = vp2;
  }

  @NonNull
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the inflated view is added to root during inflation.
    return ViewDataBinding.<MessageViewBinding>inflateInternal(inflater, R.layout.message_view, root, attachToRoot, component);
  }

  @NonNull
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null here, so no container's layout params are applied to the inflated
    // root.
    return ViewDataBinding.<MessageViewBinding>inflateInternal(inflater, R.layout.message_view, null, false, component);
  }

  public static MessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind for the message_view layout, and the returned base
    // type is cast down to this class.
    return (MessageViewBinding)bind(component, view, R.layout.message_view);
  }
}
