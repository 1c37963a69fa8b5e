/*
 * Abstract data-binding base for the include_fm_newuser layout, holding an FmSpecialGiftVM view
 * model and an FmRoomFragment.FmGiftClick handler as bindable fields. Concrete subclasses
 * implement the two setters to record the value and trigger a rebind, and the getters return the
 * stored field as is. The inflate overloads create the view tree from the layout, either detached
 * or under a supplied parent. The bind overloads attach to a view that was already inflated. Each
 * overload lacking a component argument delegates with DataBindingUtil's default component.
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
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomFragment;
import com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM;

public abstract class IncludeFmNewuserBinding extends ViewDataBinding {
  @Bindable
  public FmSpecialGiftVM mViewModel;

  @Bindable
  public FmRoomFragment.FmGiftClick mClick;

  public IncludeFmNewuserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to accept null, which leaves the view-model driven values empty.
   */
  public abstract void setViewModel(@Nullable FmSpecialGiftVM viewModel);
  @Nullable
  public FmSpecialGiftVM getViewModel() { return mViewModel; }

  /**
   * A null handler is permitted, leaving taps without effect.
   */
  public abstract void setClick(@Nullable FmRoomFragment.FmGiftClick click);
  @Nullable
  public FmRoomFragment.FmGiftClick getClick() { return mClick; }

  @NonNull
  public static IncludeFmNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFmNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is detached, and the caller must
    // attach its root view.
    return ViewDataBinding.<IncludeFmNewuserBinding>inflateInternal(inflater, R.layout.include_fm_newuser, null, false, component);
  }

  @NonNull
  public static IncludeFmNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFmNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFmNewuserBinding>inflateInternal(inflater, R.layout.include_fm_newuser, root, attachToRoot, component);
  }

  /**
   * The view should be the root of include_fm_newuser, because the lookup is keyed on that layout
   * id.
   */
  public static IncludeFmNewuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFmNewuserBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeFmNewuserBinding)bind(component, view, R.layout.include_fm_newuser);
  }
}
