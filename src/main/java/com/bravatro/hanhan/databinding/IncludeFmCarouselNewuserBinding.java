/*
 * Gives typed access to the include_fm_carousel_newuser layout. It holds no view fields, only two
 * bindable variables: an FmSpecialGiftVM view model and an FmCarouselRoomFragment.FmGiftClick
 * handler. Both setters are abstract, so a subclass decides how a new value reaches the views. The
 * getters return the stored fields, which stay null until set. The static factories pass
 * R.layout.include_fm_carousel_newuser to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * using the default component when none is given.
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
import com.bravatro.hanhan.avroom.room.fmroom.FmCarouselRoomFragment;
import com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM;

public abstract class IncludeFmCarouselNewuserBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  public FmSpecialGiftVM mViewModel;

  /**
   * Stays null until setClick is called.
   */
  @Bindable
  public FmCarouselRoomFragment.FmGiftClick mClick;

  /**
   * Takes only the root and component, because no views are exposed as fields.
   */
  public IncludeFmCarouselNewuserBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting a variable is the subclass's job, so it can record what changed and request a rebind.
   */
  public abstract void setViewModel(@Nullable FmSpecialGiftVM viewModel);
  @Nullable
  public FmSpecialGiftVM getViewModel() { return mViewModel; }

  public abstract void setClick(@Nullable FmCarouselRoomFragment.FmGiftClick click);
  @Nullable
  public FmCarouselRoomFragment.FmGiftClick getClick() { return mClick; }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static IncludeFmCarouselNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static IncludeFmCarouselNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<IncludeFmCarouselNewuserBinding>inflateInternal(inflater, R.layout.include_fm_carousel_newuser, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFmCarouselNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static IncludeFmCarouselNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root's layout parameters are ignored and nothing is attached.
    return ViewDataBinding.<IncludeFmCarouselNewuserBinding>inflateInternal(inflater, R.layout.include_fm_carousel_newuser, null, false, component);
  }

  /**
   * Expects the root view of an inflated include_fm_carousel_newuser layout.
   */
  public static IncludeFmCarouselNewuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static IncludeFmCarouselNewuserBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding whose two variables are unset until their setters are called.
    return ViewDataBinding.<IncludeFmCarouselNewuserBinding>bind(component, view, R.layout.include_fm_carousel_newuser);
  }
}
