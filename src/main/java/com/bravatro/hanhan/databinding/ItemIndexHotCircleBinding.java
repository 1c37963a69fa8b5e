/*
 * Typed access to the item_index_hot_circle layout, whose views show a cover, avatar, name, text,
 * like count and a voice box. It holds the nine views the code uses plus the bindable
 * IndexHotInfo. Its static factories inflate or attach the layout through ViewDataBinding with the
 * default or a given component, and ItemIndexHotCircleBindingImpl fills the views from
 * mHotInfo.moment.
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

public abstract class ItemIndexHotCircleBinding extends ViewDataBinding {

  /**
   * Entry whose moment feeds every bound view; null leaves the texts empty and hides the text,
   * video marker and voice box on the next rebind.
   */
  @Bindable public IndexHotInfo mHotInfo;

  /**
   * Voice box, shown only when the moment has a non-empty sound string.
   */
  @NonNull
  public final LinearLayout boxVoice;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivCover;

  /**
   * ivVoicePlay, tvVoiceTime and voiceIcon are located by id and get no values from the rebind in
   * ItemIndexHotCircleBindingImpl.
   */
  @NonNull
  public final ImageView ivVoicePlay;

  /**
   * Shows the like count together with an icon that switches with the liked state.
   */
  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final CountDownTextView tvVoiceTime;

  @NonNull
  public final AnimImageView voiceIcon;

  public ItemIndexHotCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxVoice, CircleImageView ivAvatar, ShapeableImageView ivCover,
      ImageView ivVoicePlay, TextView tvLike, TextView tvName, TextView tvText,
      CountDownTextView tvVoiceTime, AnimImageView voiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxVoice = boxVoice;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivVoicePlay = ivVoicePlay;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceIcon = voiceIcon;
  }

  @NonNull
  public static ItemIndexHotCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexHotCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths end here with the layout id; attachToParent true adds the root to parent
    // at once.
    return ViewDataBinding.<ItemIndexHotCircleBinding>inflateInternal(inflater, R.layout.item_index_hot_circle, parent, attachToParent, component);
  }

  @NonNull
  public static ItemIndexHotCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexHotCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndexHotCircleBinding>inflateInternal(inflater, R.layout.item_index_hot_circle, null, false, component);
  }

  public static ItemIndexHotCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexHotCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (ItemIndexHotCircleBinding)bind(component, view, R.layout.item_index_hot_circle);
  }
}
