/*
 * Declares the data-binding contract for the item_recent_recommend_user layout: an avatar, a
 * RecyclerView for recommended circles, two TagsView rows and an attention text, plus a bindable
 * RecommendUserCircle. Every inflate and bind overload leads into ViewDataBinding's
 * inflateInternal or bind with this layout id. It uses DataBindingUtil's default component unless
 * one is passed, and the library returns the concrete binding for the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;

public abstract class ItemRecentRecommendUserBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final RecyclerView rvRecommendCircleList;

  @NonNull
  public final TagsView tagsViewUserInfo;

  @NonNull
  public final TagsView tagsViewUserMedal;

  @NonNull
  public final TextView tvAttention;

  /**
   * Current value of the layout's bindable RecommendUserCircle variable; it is null until one is
   * set.
   */
  @Bindable
  public RecommendUserCircle mDynamicInfo;

  public ItemRecentRecommendUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, RecyclerView rvRecommendCircleList,
      TagsView tagsViewUserInfo, TagsView tagsViewUserMedal, TextView tvAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rvRecommendCircleList = rvRecommendCircleList;
    this.tagsViewUserInfo = tagsViewUserInfo;
    this.tagsViewUserMedal = tagsViewUserMedal;
    this.tvAttention = tvAttention;
  }

  @NonNull
  public static ItemRecentRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentRecommendUserBinding>inflateInternal(inflater, R.layout.item_recent_recommend_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentRecommendUserBinding>inflateInternal(inflater, R.layout.item_recent_recommend_user, null, false, component);
  }

  public static ItemRecentRecommendUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentRecommendUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecentRecommendUserBinding)bind(component, view, R.layout.item_recent_recommend_user);
  }
}
