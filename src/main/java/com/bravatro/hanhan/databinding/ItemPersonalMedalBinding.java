/*
 * Declares the data-binding contract for a personal medal item: a fixed medalName view plus a
 * bindable UserDetailMedalInfo variable. The static inflate and bind overloads resolve through
 * ViewDataBinding, which picks the concrete implementation for item_personal_medal. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo;

public abstract class ItemPersonalMedalBinding extends ViewDataBinding {
  @NonNull
  public final TextView medalName;

  /**
   * Read by the concrete binding when it updates the views; assigning the field directly marks
   * nothing dirty, so updates should go through the subclass's setter.
   */
  @Bindable
  public UserDetailMedalInfo mUserMedalInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes zero.
   */
  public ItemPersonalMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView medalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalName = medalName;
  }

  @NonNull
  public static ItemPersonalMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and binding happen in one library call, which returns the concrete subclass typed
    // as this abstract class.
    return ViewDataBinding.<ItemPersonalMedalBinding>inflateInternal(inflater, R.layout.item_personal_medal, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPersonalMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalMedalBinding>inflateInternal(inflater, R.layout.item_personal_medal, null, false, component);
  }

  public static ItemPersonalMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns an existing binding for a view already bound, or creates one, keyed on the
    // item_personal_medal layout id.
    return (ItemPersonalMedalBinding)bind(component, view, R.layout.item_personal_medal);
  }
}
