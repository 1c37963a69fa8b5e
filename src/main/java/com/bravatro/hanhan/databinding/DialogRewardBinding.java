/*
 * Declares the id'd views of the reward dialog: three TextViews, an SVGAImageView and two
 * ImageViews. It also declares a PrizeBean and a click listener, which a subclass binds into those
 * views. Callers get an instance from inflate or bind, which resolve R.layout.dialog_reward
 * through ViewDataBinding. The getters only read fields that the subclass setters write.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the id'd views of R.layout.dialog_reward and its variables.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
  /**
   * Each view field is final, set once from the constructor arguments, and marked non-null for
   * callers.
   */
  @NonNull
  public final TextView rewardDialogAutoCloseTv;

  @NonNull
  public final TextView rewardDialogCloseTv;

  @NonNull
  public final TextView rewardGiftNameTv;

  @NonNull
  public final SVGAImageView rewardGiftPicFrameSiv;

  @NonNull
  public final ImageView rewardGiftPicIv;

  @NonNull
  public final ImageView rewardTitlePicIv;

  /**
   * Null until the subclass's setPrizeBean writes it. Nothing in this class assigns it.
   */
  @Bindable
  protected PrizeBean mPrizeBean;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rewardDialogAutoCloseTv, TextView rewardDialogCloseTv, TextView rewardGiftNameTv, SVGAImageView rewardGiftPicFrameSiv, ImageView rewardGiftPicIv, ImageView rewardTitlePicIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardDialogAutoCloseTv = rewardDialogAutoCloseTv;
    this.rewardDialogCloseTv = rewardDialogCloseTv;
    this.rewardGiftNameTv = rewardGiftNameTv;
    this.rewardGiftPicFrameSiv = rewardGiftPicFrameSiv;
    this.rewardGiftPicIv = rewardGiftPicIv;
    this.rewardTitlePicIv = rewardTitlePicIv;
  }

  /**
   * getPrizeBean reflects a value only after the subclass's implementation of this method has
   * written mPrizeBean.
   */
  public abstract void setPrizeBean(@Nullable PrizeBean prizeBean);

  @Nullable
  public PrizeBean getPrizeBean() {
    return mPrizeBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_reward into root and returns the binding for the
    // new view. It attaches the view only when attachToRoot is true.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from one and is not attached
    // anywhere.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding for the layout id, so the cast narrows it to this type.
    return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
  }
}
