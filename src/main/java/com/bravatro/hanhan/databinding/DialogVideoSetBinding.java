/*
 * Declares the typed holder for the dialog_video_set layout: one final field per view that has an
 * id, plus two bindable variables, a click listener and a VideoSetVm. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_video_set, which return the binding object for that layout with the views
 * already passed in. Variables are changed through the abstract setters, so the subclass can mark
 * them dirty and schedule a rebind. mClick and mViewModel only hold the last values set and are
 * read back by the getters.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.newhomepartyroom.VideoSetVm;
import com.bravatro.hanhan.avroom.widget.LoadImageView;

/**
 * Abstract because the setters must also update rebind state, which lives in the subclass; callers
 * obtain instances only through inflate or bind.
 */
public abstract class DialogVideoSetBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar beautyDegreeSeekbar;

  @NonNull
  public final TextView beautyDegreeTitle;

  @NonNull
  public final FrameLayout beautyLayout;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivMirror;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout mFlLoadingView;

  @NonNull
  public final ImageView mIvLoadErr;

  @NonNull
  public final LoadImageView mIvLoadSvga;

  @NonNull
  public final TextView mTvRetry;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final RadioButton rbBeauty;

  @NonNull
  public final RadioButton rbFilter;

  @NonNull
  public final RadioButton rbTags;

  @NonNull
  public final RecyclerView rvBeaty;

  @NonNull
  public final RadioGroup tabLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseBeaty;

  @NonNull
  public final RTextView tvOpenVideo;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final FrameLayout videoRender;

  /**
   * Assigned by setClick in the subclass together with a dirty bit and a rebind request; writing
   * the public field directly would change getClick without updating any view listener.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Same pairing as mClick: setViewModel stores it and triggers re-reading of the model's
   * observable fields, so a direct write would leave the views showing the old model.
   */
  @Bindable
  public VideoSetVm mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already located and cast, and are stored unchanged in the matching final fields.
   */
  public DialogVideoSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar beautyDegreeSeekbar, TextView beautyDegreeTitle, FrameLayout beautyLayout,
      ImageView ivCamera, ImageView ivMirror, View line, ConstraintLayout mFlLoadingView,
      ImageView mIvLoadErr, LoadImageView mIvLoadSvga, TextView mTvRetry, TextView mTvTips,
      RadioButton rbBeauty, RadioButton rbFilter, RadioButton rbTags, RecyclerView rvBeaty,
      RadioGroup tabLayout, TextView tvClose, TextView tvCloseBeaty, RTextView tvOpenVideo,
      TextView tvReset, FrameLayout videoRender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyDegreeSeekbar = beautyDegreeSeekbar;
    this.beautyDegreeTitle = beautyDegreeTitle;
    this.beautyLayout = beautyLayout;
    this.ivCamera = ivCamera;
    this.ivMirror = ivMirror;
    this.line = line;
    this.mFlLoadingView = mFlLoadingView;
    this.mIvLoadErr = mIvLoadErr;
    this.mIvLoadSvga = mIvLoadSvga;
    this.mTvRetry = mTvRetry;
    this.mTvTips = mTvTips;
    this.rbBeauty = rbBeauty;
    this.rbFilter = rbFilter;
    this.rbTags = rbTags;
    this.rvBeaty = rvBeaty;
    this.tabLayout = tabLayout;
    this.tvClose = tvClose;
    this.tvCloseBeaty = tvCloseBeaty;
    this.tvOpenVideo = tvOpenVideo;
    this.tvReset = tvReset;
    this.videoRender = videoRender;
  }

  /**
   * Implementations must store the listener in mClick and request a rebind; a null listener is
   * allowed and is later applied to the views as is.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  public abstract void setViewModel(@Nullable VideoSetVm viewModel);
  @Nullable
  public VideoSetVm getViewModel() { return mViewModel; }

  @NonNull
  public static DialogVideoSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root lets the inflater resolve layout params from it; attachToRoot decides whether the
   * inflated view is also added to root.
   */
  @NonNull
  public static DialogVideoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_video_set and returns the binding for it; the cast
    // target is this abstract type, so callers never see the concrete class.
    return ViewDataBinding.<DialogVideoSetBinding>inflateInternal(inflater, R.layout.dialog_video_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVideoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoSetBinding>inflateInternal(inflater, R.layout.dialog_video_set, null, false, component);
  }

  /**
   * The view must be the root of an already inflated dialog_video_set layout, because the lookup
   * is keyed on that layout id.
   */
  public static DialogVideoSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoSetBinding)bind(component, view, R.layout.dialog_video_set);
  }
}
