/*
 * Declares the typed view holder for the activity_personal_gift layout. It keeps final references
 * to fourteen views and two bindable variables, a UserInfo and a BaseListViewModel, which a
 * concrete subclass fills in and binds. Callers get instances through the static factories rather
 * than the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_personal_gift, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ActivityPersonalGiftBinding extends ViewDataBinding {

  /**
   * User shown in the header. The subclass's setUserInfo writes it, and getUserInfo reads it back.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * No setter is declared in this class, so the value arrives through the subclass's setViewModel
   * or through setVariable.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * Each view reference is final and assigned exactly once in the constructor, from views the
   * subclass casts out of the inflated layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout clGiftLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlPersonalToolbar;

  @NonNull
  public final ImageView ivHeadBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may listen to.
   * The view arguments must arrive in exactly this order, because the subclass passes them
   * positionally.
   */
  public ActivityPersonalGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ShapeableImageView avatar, ConstraintLayout clGiftLayout,
      CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout ctlPersonalToolbar,
      ImageView ivHeadBackground, RecyclerView recyclerView, RelativeLayout rlGift,
      SmartRefreshLayout swipeRefresh, TitleBar titleBar, TextView tvTotalCount,
      TextView tvTotalType, TextView tvType, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.clGiftLayout = clGiftLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ctlPersonalToolbar = ctlPersonalToolbar;
    this.ivHeadBackground = ivHeadBackground;
    this.recyclerView = recyclerView;
    this.rlGift = rlGift;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalType = tvTotalType;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so that the concrete binding can store the value, mark its dirty bit and schedule a
   * rebind in one step.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);
  @Nullable
  public UserInfo getUserInfo() { return mUserInfo; }

  /**
   * If attachToRoot is true, the inflated tree is added to root. If root is null, the layout is
   * inflated without parent layout params.
   */
  @NonNull
  public static ActivityPersonalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalGiftBinding>inflateInternal(inflater, R.layout.activity_personal_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root itself, e.g.
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPersonalGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the returned tree is always detached.
    return ViewDataBinding.<ActivityPersonalGiftBinding>inflateInternal(inflater, R.layout.activity_personal_gift, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout instead of inflating a new one.
   */
  public static ActivityPersonalGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (ActivityPersonalGiftBinding)bind(component, view, R.layout.activity_personal_gift);
  }
}
