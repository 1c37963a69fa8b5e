/*
 * Gives typed view references for the activity_invite_code layout, together with two bindable
 * variables: a UserInfo and one click listener. The user info has an abstract setter and a getter
 * here. The click listener has neither on this type, so it is set through setVariable(BR.click,
 * ...) on the binding. Inflate and bind overloads all end in the library with
 * R.layout.activity_invite_code, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ActivityInviteCodeBinding extends ViewDataBinding {
  /**
   * Public, but a direct assignment marks nothing dirty; use setUserInfo so bound views refresh on
   * the next pass.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * No accessor exists on this type; set it through setVariable with BR.click so the change is
   * tracked and rebound.
   */
  @Bindable
  public View.OnClickListener mClick;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views arrive in alphabetical order of the field names.
   */
  public ActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, EditText edtCode, ImageView ivGender, TitleBar titleBar,
      TextView tvAgree, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.edtCode = edtCode;
    this.ivGender = ivGender;
    this.titleBar = titleBar;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; with root null the tree stays detached.
   */
  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the component unchanged, and null is allowed.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, null, false, component);
  }

  /**
   * Uses the default component.
   */
  public static ActivityInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_invite_code, because the layout id decides which binding
    // class the library builds.
    return (ActivityInviteCodeBinding)bind(component, view, R.layout.activity_invite_code);
  }

  /**
   * Implementations store the value and request a rebind instead of updating views immediately.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);
  /**
   * Returns the stored value, or null if none has been set.
   */
  @Nullable
  public UserInfo getUserInfo() { return mUserInfo; }
}
