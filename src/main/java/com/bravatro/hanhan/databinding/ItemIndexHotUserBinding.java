/*
 * Declares the binding for the item_index_hot_user layout: a voice box with its play icon,
 * countdown text and animated icon, plus an avatar, a cover, a name, a description text and an
 * IndexHotInfo variable. The constructor stores each view in a final field, in the order the
 * subclass passes them from its mapped array. The parameter order and the subclass casts must
 * therefore stay in step. Static inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the forms without a component fill in DataBindingUtil's
 * default one. bind wraps a root that was already inflated from that layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.AnimImageView;
import com.bravatro.hanhan.ui.widget.CountDownTextView;
import com.bravatro.xchat_android_core.home.IndexHotInfo;

public abstract class ItemIndexHotUserBinding extends ViewDataBinding {
  /**
   * The subclass shows or hides this container as a whole, depending on whether the user's private
   * sound has an attachment URL.
   */
  @NonNull
  public final LinearLayout boxUserVoice;

  /**
   * Receives hotInfo.user.avatar in the subclass.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Receives hotInfo.user.cover in the subclass.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  /**
   * The subclass only locates ivVoicePlay, tvVoiceTime and voiceIcon by id and never writes to
   * them.
   */
  @NonNull
  public final ImageView ivVoicePlay;

  /**
   * Receives the user's nick in the subclass.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Receives the user's description and is hidden when that description is empty.
   */
  @NonNull
  public final TextView tvText;

  @NonNull
  public final CountDownTextView tvVoiceTime;

  @NonNull
  public final AnimImageView voiceIcon;

  /**
   * Source for every bound view in the subclass. A null value gives empty text and null image
   * URLs, and hides both the description and the voice box.
   */
  @Bindable
  public IndexHotInfo mHotInfo;

  public ItemIndexHotUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxUserVoice, CircleImageView ivAvatar, ShapeableImageView ivCover,
      ImageView ivVoicePlay, TextView tvName, TextView tvText, CountDownTextView tvVoiceTime,
      AnimImageView voiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxUserVoice = boxUserVoice;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivVoicePlay = ivVoicePlay;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceIcon = voiceIcon;
  }

  @NonNull
  public static ItemIndexHotUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexHotUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that the runtime creates.
    return ViewDataBinding.<ItemIndexHotUserBinding>inflateInternal(inflater, R.layout.item_index_hot_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexHotUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexHotUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent, so the caller must add it.
    return ViewDataBinding.<ItemIndexHotUserBinding>inflateInternal(inflater, R.layout.item_index_hot_user, null, false, component);
  }

  public static ItemIndexHotUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexHotUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated item_index_hot_user layout.
    return (ItemIndexHotUserBinding)bind(component, view, R.layout.item_index_hot_user);
  }
}
