/*
 * Data-binding base for the app_nim_message_fragment layout. It exposes twenty-four final view
 * references for a fragment to use directly. Unlike the red packet dialog binding, it declares no
 * bindable variables, so it adds no setters or getters. It only carries views and the static
 * factories. Those factories inflate the layout or wrap an existing view through the data-binding
 * framework. The framework resolves the layout id to the concrete binding class, which supplies
 * the views to the constructor in a fixed order.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.ruffian.library.widget.RTextView;
import com.galvavia.tips.LoveWaveView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class AppNimMessageFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout boxFastMsg;

  @NonNull
  public final ShapeTextView flSendGoldBean;

  @NonNull
  public final ImageView ivCloseFastMsg;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final FrameLayout layoutLove;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final LoveWaveView loveView;

  @NonNull
  public final RelativeLayout mBanView;

  @NonNull
  public final RelativeLayout mFocusView;

  @NonNull
  public final RTextView mTvFocusBtn;

  @NonNull
  public final TextView mTvFocusTips;

  @NonNull
  public final RTextView mTvReFocusBtn;

  @NonNull
  public final MsgBkImageView messageActivityBackground;

  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final RecyclerView rcvFastMsg;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  /**
   * A Chronometer counts elapsed time itself once started, so the binding needs no text updates
   * for it.
   */
  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final SuperTextView tvComplaint;

  @NonNull
  public final TextView tvHiFastMsg;

  @NonNull
  public final TextView tvPlayerValue;

  /**
   * Arguments arrive in the order the concrete binding pulls them from its slot array. Reordering
   * parameters without matching that class would assign views to the wrong fields or fail a cast.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  public AppNimMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout boxFastMsg, ShapeTextView flSendGoldBean, ImageView ivCloseFastMsg,
      ImageView ivVoice, FrameLayout layoutLove, FrameLayout layoutPlayAudio, LoveWaveView loveView,
      RelativeLayout mBanView, RelativeLayout mFocusView, RTextView mTvFocusBtn, TextView mTvFocusTips,
      RTextView mTvReFocusBtn, MsgBkImageView messageActivityBackground,
      LinearLayout messageActivityLayout, FrameLayout messageActivityListViewContainer,
      RecyclerView messageListView, RecyclerView rcvFastMsg, FrameLayout teamNotifyBarPanel,
      Chronometer timer, TextView timerTip, LinearLayout timerTipContainer, SuperTextView tvComplaint,
      TextView tvHiFastMsg, TextView tvPlayerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxFastMsg = boxFastMsg;
    this.flSendGoldBean = flSendGoldBean;
    this.ivCloseFastMsg = ivCloseFastMsg;
    this.ivVoice = ivVoice;
    this.layoutLove = layoutLove;
    this.layoutPlayAudio = layoutPlayAudio;
    this.loveView = loveView;
    this.mBanView = mBanView;
    this.mFocusView = mFocusView;
    this.mTvFocusBtn = mTvFocusBtn;
    this.mTvFocusTips = mTvFocusTips;
    this.mTvReFocusBtn = mTvReFocusBtn;
    this.messageActivityBackground = messageActivityBackground;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.rcvFastMsg = rcvFastMsg;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvComplaint = tvComplaint;
    this.tvHiFastMsg = tvHiFastMsg;
    this.tvPlayerValue = tvPlayerValue;
  }

  /**
   * Uses the default binding component. The result is not attached to any parent and has no
   * parent-derived layout params.
   */
  @NonNull
  public static AppNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. It passes a null parent and false, so the
   * root gets no layout params from a container.
   */
  @Deprecated
  @NonNull
  public static AppNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppNimMessageFragmentBinding>inflateInternal(inflater, R.layout.app_nim_message_fragment, null, false, component);
  }

  /**
   * When attachToRoot is true, root must be a real parent because the inflated view is added to
   * it.
   */
  @NonNull
  public static AppNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate routes end here or in the no-parent overload. They share one layout id, so both
   * return the same concrete binding type.
   */
  @Deprecated
  @NonNull
  public static AppNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppNimMessageFragmentBinding>inflateInternal(inflater, R.layout.app_nim_message_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from app_nim_message_fragment, reusing the default
   * component.
   */
  public static AppNimMessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The framework looks up the binding for this layout id; the cast assumes the view came from
   * this layout.
   */
  @Deprecated
  public static AppNimMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppNimMessageFragmentBinding)bind(component, view, R.layout.app_nim_message_fragment);
  }
}
