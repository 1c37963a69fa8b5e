/*
 * Abstract data-binding base for a layout holding a MagicIndicator and a ViewPager, with the
 * concrete binding supplied by the data-binding library. The non-deprecated inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take an explicit component. Those overloads hand the work to ViewDataBinding using this
 * layout's resource id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class FragmentPublicChatHallMyMesageBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator viewIndicator;

  @NonNull
  public final ViewPager vpPublicChatHallMyMessage;

  /**
   * Subclasses pass the looked-up views here; _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  public FragmentPublicChatHallMyMesageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator viewIndicator, ViewPager vpPublicChatHallMyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewIndicator = viewIndicator;
    this.vpPublicChatHallMyMessage = vpPublicChatHallMyMessage;
  }

  @NonNull
  public static FragmentPublicChatHallMyMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicChatHallMyMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching the
    // root to parent when attachToParent is true.
    return ViewDataBinding.<FragmentPublicChatHallMyMesageBinding>inflateInternal(inflater, R.layout.fragment_public_chat_hall_my_mesage, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPublicChatHallMyMesageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicChatHallMyMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached.
    return ViewDataBinding.<FragmentPublicChatHallMyMesageBinding>inflateInternal(inflater, R.layout.fragment_public_chat_hall_my_mesage, null, false, component);
  }

  public static FragmentPublicChatHallMyMesageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicChatHallMyMesageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the given view. The
    // cast expects that view to come from fragment_public_chat_hall_my_mesage.
    return (FragmentPublicChatHallMyMesageBinding)bind(component, view, R.layout.fragment_public_chat_hall_my_mesage);
  }
}
