/*
 * Declares a data-binding wrapper for the medal list's title row, which exposes one TextView and
 * declares no variables. The inflate overloads load item_personal_medal_title through
 * ViewDataBinding. The bind overloads attach to an already inflated view, and the concrete
 * subclass is chosen by the library.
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

import com.bravatro.hanhan.R;

public abstract class ItemPersonalMedalTitleBinding extends ViewDataBinding {
  /**
   * The title text view, found by the library when the layout is mapped and set once by the
   * constructor.
   */
  @NonNull
  public final TextView mTvTitle;

  public ItemPersonalMedalTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static ItemPersonalMedalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component; the deprecated overload below does the work.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalMedalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates and binds in one call; with attachToParent true, the view is added to parent.
    return ViewDataBinding.<ItemPersonalMedalTitleBinding>inflateInternal(inflater, R.layout.item_personal_medal_title, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPersonalMedalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalMedalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalMedalTitleBinding>inflateInternal(inflater, R.layout.item_personal_medal_title, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ItemPersonalMedalTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalMedalTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_personal_medal_title layout id and casts it to this
    // abstract type.
    return (ItemPersonalMedalTitleBinding)bind(component, view, R.layout.item_personal_medal_title);
  }
}
