/*
 * Declares the data-binding type for item_mine_default_rocket, holding one bindable UserRocketInfo
 * variable. The inflate and bind overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take an explicit one. Those call
 * ViewDataBinding's inflateInternal or bind with this layout id, which creates the generated
 * subclass.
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

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;

public abstract class ItemMineDefaultRocketBinding extends ViewDataBinding {
  /**
   * The one layout variable; it is set through setVariable with BR.dynamicInfo or through the
   * subclass setter.
   */
  @Bindable
  public UserRocketInfo mDynamicInfo;

  public ItemMineDefaultRocketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMineDefaultRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineDefaultRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through ViewDataBinding and returns its binding; root and
    // attachToRoot have the same meaning as in LayoutInflater.
    return ViewDataBinding.<ItemMineDefaultRocketBinding>inflateInternal(inflater, R.layout.item_mine_default_rocket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineDefaultRocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineDefaultRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineDefaultRocketBinding>inflateInternal(inflater, R.layout.item_mine_default_rocket, null, false, component);
  }

  public static ItemMineDefaultRocketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineDefaultRocketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_mine_default_rocket, since the layout
    // id passed here selects which binding is created.
    return (ItemMineDefaultRocketBinding)bind(component, view, R.layout.item_mine_default_rocket);
  }
}
