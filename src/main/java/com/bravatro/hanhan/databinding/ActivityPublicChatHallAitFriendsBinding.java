/*
 * Declares the view fields, the bindable click listener and the static factories for the
 * activity_public_chat_hall_ait_friends layout. The inflate overloads without a component pass
 * DataBindingUtil's default component. All inflate paths end in inflateInternal with this layout
 * id, and bind hands the view to the base-class bind with the same id. The subclass implements
 * setClick, storing the listener in mClick and applying it during its bind pass.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPublicChatHallAitFriendsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SlidingTabLayout stlPublicChatHall;

  @NonNull
  public final ViewPager vpAitFriend;

  /**
   * This is read by getClick and written only through the subclass's setClick, which also
   * schedules the rebind that attaches it to views.
   */
  @Bindable
  public View.OnClickListener mClick;

  public ActivityPublicChatHallAitFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ImageView ivBack, RelativeLayout rlHeader,
      SlidingTabLayout stlPublicChatHall, ViewPager vpAitFriend) {
    // _localFieldCount is how many observable fields the concrete subclass watches; the
    // implementation shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.stlPublicChatHall = stlPublicChatHall;
    this.vpAitFriend = vpAitFriend;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static ActivityPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the created binding to this class; the class-level annotation
    // suppresses the unchecked warning.
    return ViewDataBinding.<ActivityPublicChatHallAitFriendsBinding>inflateInternal(inflater, R.layout.activity_public_chat_hall_ait_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and no attachment, so the caller must add the root
    // view itself.
    return ViewDataBinding.<ActivityPublicChatHallAitFriendsBinding>inflateInternal(inflater, R.layout.activity_public_chat_hall_ait_friends, null, false, component);
  }

  public static ActivityPublicChatHallAitFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicChatHallAitFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding type to build for the view; the result is
    // cast to this class.
    return (ActivityPublicChatHallAitFriendsBinding)bind(component, view, R.layout.activity_public_chat_hall_ait_friends);
  }
}
