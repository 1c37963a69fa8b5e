/*
 * Declares the abstract binding for the noble knock agree layout. It holds the avatar, agree and
 * refuse views and one bindable NobleKnockAgreeBean, and it leaves the setter to a subclass that
 * also schedules the rebind. The static inflate and bind methods all resolve to
 * R.layout.activity_noble_knock_agree, through ViewDataBinding.inflateInternal or bind. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockAgreeBean;

public abstract class ActivityNobleKnockAgreeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final SuperTextView tvAgree;

  @NonNull
  public final SuperTextView tvRefuse;

  /**
   * Assigning this field directly only stores the bean, because the subclass's setAgreeInfo is
   * what marks it dirty and requests a rebind.
   */
  @Bindable
  public NobleKnockAgreeBean mAgreeInfo;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  public ActivityNobleKnockAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, SuperTextView tvAgree, SuperTextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAgree = tvAgree;
    this.tvRefuse = tvRefuse;
  }

  /**
   * Implementations must store the value and schedule executeBindings so that the avatar and title
   * refresh.
   */
  public abstract void setAgreeInfo(@Nullable NobleKnockAgreeBean agreeInfo);
  @Nullable
  public NobleKnockAgreeBean getAgreeInfo() { return mAgreeInfo; }

  @NonNull
  public static ActivityNobleKnockAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNobleKnockAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<ActivityNobleKnockAgreeBinding>inflateInternal(inflater, R.layout.activity_noble_knock_agree, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNobleKnockAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNobleKnockAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityNobleKnockAgreeBinding>inflateInternal(inflater, R.layout.activity_noble_knock_agree, null, false, component);
  }

  public static ActivityNobleKnockAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNobleKnockAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from activity_noble_knock_agree.
    return (ActivityNobleKnockAgreeBinding)bind(component, view, R.layout.activity_noble_knock_agree);
  }
}
