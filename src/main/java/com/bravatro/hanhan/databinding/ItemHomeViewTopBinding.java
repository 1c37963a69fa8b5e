/*
 * Holds typed references to the views of the item_home_view_top layout plus the bindable mTopInfo
 * room data. The static inflate and bind factories all go through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. When no component is given they use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the view instances through the
 * constructor and does the actual binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

/**
 * Abstract so the concrete binding returned by inflateInternal or bind can supply the binding
 * logic while callers hold this type.
 */
public abstract class ItemHomeViewTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flTag;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgMyGuard;

  @NonNull
  public final RvSVGAImageView imgPkSvg;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivAngelMark;

  @NonNull
  public final RvSVGAImageView ivGiftRedpack;

  @NonNull
  public final ImageView ivHourRankFirst;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final LinearLayout llRoomValid;

  @NonNull
  public final TextView tvOnlineNumber;

  @NonNull
  public final TextView tvRoomNick;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final Space vGuide;

  @NonNull
  public final ImageView vMask;

  /**
   * Written by the subclass's setter; the Bindable annotation makes it a property whose changes
   * are announced through notifyPropertyChanged.
   */
  @Bindable
  public FunRoomInfo mTopInfo;

  /**
   * The view arguments are stored in the order received, so a subclass must pass them in exactly
   * this sequence; _localFieldCount is the number of observable fields the subclass tracks.
   */
  public ItemHomeViewTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flTag, ShapeableImageView imgAvatar, ImageView imgMyGuard,
      RvSVGAImageView imgPkSvg, ImageView imgTag, ImageView ivAngelMark,
      RvSVGAImageView ivGiftRedpack, ImageView ivHourRankFirst, ImageView ivLive,
      LinearLayout llRoomValid, TextView tvOnlineNumber, TextView tvRoomNick, TextView tvRoomTitle,
      Space vGuide, ImageView vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.imgAvatar = imgAvatar;
    this.imgMyGuard = imgMyGuard;
    this.imgPkSvg = imgPkSvg;
    this.imgTag = imgTag;
    this.ivAngelMark = ivAngelMark;
    this.ivGiftRedpack = ivGiftRedpack;
    this.ivHourRankFirst = ivHourRankFirst;
    this.ivLive = ivLive;
    this.llRoomValid = llRoomValid;
    this.tvOnlineNumber = tvOnlineNumber;
    this.tvRoomNick = tvRoomNick;
    this.tvRoomTitle = tvRoomTitle;
    this.vGuide = vGuide;
    this.vMask = vMask;
  }

  @NonNull
  public static ItemHomeViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers only choose the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is the instance created for this layout id, already holding its views.
    return ViewDataBinding.<ItemHomeViewTopBinding>inflateInternal(inflater, R.layout.item_home_view_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeViewTopBinding>inflateInternal(inflater, R.layout.item_home_view_top, null, false, component);
  }

  public static ItemHomeViewTopBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is applied as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeViewTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_home_view_top.
    return (ItemHomeViewTopBinding)bind(component, view, R.layout.item_home_view_top);
  }
}
