/*
 * Gives typed access to the views of the fragment_circle_detail layout and takes two bindable
 * inputs. The first is a MeCircleBean whose user data fills the header, and the second is one
 * click listener shared by several views. The factories chain to ViewDataBinding.inflateInternal
 * or bind with that layout resource. The concrete subclass implements setDynamicInfo, along with a
 * click setter.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

public abstract class FragmentCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final SmallMoodView moodView;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final LinearLayout vgRoot;

  /**
   * Write this through setDynamicInfo, which flags the change and schedules a rebind. Assigning
   * the field alone updates no view.
   */
  @Bindable
  public MeCircleBean mDynamicInfo;

  /**
   * There is no setter for this at this level. The concrete class adds setClick.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Only views that have fields here are passed in, and the concrete class keeps a further view of
   * its own.
   */
  public FragmentCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, FrameLayout flContainer, ImageButton ibBack, ImageView ivMore,
      LinearLayout llUserInfo, SmallMoodView moodView, TextView tvFollow, LinearLayout vgRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.flContainer = flContainer;
    this.ibBack = ibBack;
    this.ivMore = ivMore;
    this.llUserInfo = llUserInfo;
    this.moodView = moodView;
    this.tvFollow = tvFollow;
    this.vgRoot = vgRoot;
  }

  /**
   * This is abstract so the concrete binding can record the new bean in its dirty flags before
   * requesting a rebind.
   */
  public abstract void setDynamicInfo(@Nullable MeCircleBean dynamicInfo);
  @Nullable
  public MeCircleBean getDynamicInfo() { return mDynamicInfo; }

  @NonNull
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the defaults: no parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root and needs a non-null root. With false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentCircleDetailBinding>inflateInternal(inflater, R.layout.fragment_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleDetailBinding>inflateInternal(inflater, R.layout.fragment_circle_detail, null, false, component);
  }

  public static FragmentCircleDetailBinding bind(@NonNull View view) {
    // The lookup is made for the fragment_circle_detail layout, so the view should be that
    // layout's root for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCircleDetailBinding)bind(component, view, R.layout.fragment_circle_detail);
  }
}
