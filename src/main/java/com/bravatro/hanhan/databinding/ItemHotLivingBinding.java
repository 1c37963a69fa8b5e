/*
 * Declares the view fields and the bound HotLivingInfo for the item_hot_living layout. Its static
 * inflate and bind entry points all hand that layout id to ViewDataBinding. The fields are filled
 * by a subclass constructor, such as ItemHotLivingBindingImpl, which also sets mHotLivingInfo and
 * pushes its values to the views. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.home.weight.HotLivingAudioBar;
import com.bravatro.hanhan.ui.im.view.SVGAImageViewNotAutoClear;
import com.bravatro.hanhan.ui.widget.VImageView;
import com.bravatro.xchat_android_core.bean.HotLivingInfo;

public abstract class ItemHotLivingBinding extends ViewDataBinding {
  @NonNull
  public final HotLivingAudioBar audioBar;

  @NonNull
  public final VImageView ivAvatar;

  @NonNull
  public final RvSVGAImageView ivPking;

  @NonNull
  public final VImageView ivTag;

  @NonNull
  public final SVGAImageViewNotAutoClear ivWave;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RTextView tvGo;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass setter, which also raises a rebind flag; assigning the field directly
   * requests no rebind, so the views keep their old values.
   */
  @Bindable
  public HotLivingInfo mHotLivingInfo;

  /**
   * Stores each view argument in its field in the order given; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ItemHotLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HotLivingAudioBar audioBar, VImageView ivAvatar, RvSVGAImageView ivPking, VImageView ivTag,
      SVGAImageViewNotAutoClear ivWave, ConstraintLayout root, RTextView tvGo, TextView tvNick,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBar = audioBar;
    this.ivAvatar = ivAvatar;
    this.ivPking = ivPking;
    this.ivTag = ivTag;
    this.ivWave = ivWave;
    this.root = root;
    this.tvGo = tvGo;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHotLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotLivingBinding>inflateInternal(inflater, R.layout.item_hot_living, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ItemHotLivingBinding>inflateInternal(inflater, R.layout.item_hot_living, null, false, component);
  }

  public static ItemHotLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree; the cast holds only if that view was inflated from
    // item_hot_living.
    return (ItemHotLivingBinding)bind(component, view, R.layout.item_hot_living);
  }
}
