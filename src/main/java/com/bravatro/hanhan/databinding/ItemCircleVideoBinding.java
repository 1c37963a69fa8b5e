/*
 * Generated data binding base for the item_circle_video layout that holds final references to its
 * sixteen id-tagged views and a bindable MeCircleBean, filled by the constructor in the order a
 * subclass passes them. The static inflate and bind overloads without a component use the default
 * component. The component versions inflate or attach to the item_circle_video resource and cast
 * the result to this type.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

public abstract class ItemCircleVideoBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout clVoiceBar;

  @NonNull
  public final FrameLayout flCtrl;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivVoicePause;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvLiving;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  /**
   * A Chronometer, so the voice time shown here can be started and stopped as a running timer.
   */
  @NonNull
  public final Chronometer tvVoiceTime;

  @NonNull
  public final ImageView voiceBg;

  @NonNull
  public final ImageView voiceIcon;

  @Bindable
  public MeCircleBean mDynamicInfo;

  public ItemCircleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ConstraintLayout clVoiceBar, FrameLayout flCtrl,
      ShapeableImageView ivCover, ImageView ivVoicePause, ImageView ivVoicePlay,
      LinearLayout llOrder, TextView tvContent, TextView tvLike, View tvLiving, TextView tvTime,
      TextView tvTopic, TextView tvUserName, Chronometer tvVoiceTime, ImageView voiceBg,
      ImageView voiceIcon) {
    // The local field count tells the parent class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.clVoiceBar = clVoiceBar;
    this.flCtrl = flCtrl;
    this.ivCover = ivCover;
    this.ivVoicePause = ivVoicePause;
    this.ivVoicePlay = ivVoicePlay;
    this.llOrder = llOrder;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvLiving = tvLiving;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceBg = voiceBg;
    this.voiceIcon = voiceIcon;
  }

  @NonNull
  public static ItemCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_circle_video and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCircleVideoBinding>inflateInternal(inflater, R.layout.item_circle_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemCircleVideoBinding>inflateInternal(inflater, R.layout.item_circle_video, null, false, component);
  }

  public static ItemCircleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_circle_video view and casts the generic binding to this type.
    return (ItemCircleVideoBinding)bind(component, view, R.layout.item_circle_video);
  }
}
