/*
 * Holds typed references to the views of the dialog_video_effect layout, plus two bindable
 * variables: a click listener in mClick and a VideoCvVm in mViewModel. Each final view field is
 * set once by the constructor, so the references stay the same for the life of the binding. The
 * setters for the two variables are abstract, so the concrete binding decides how a new value
 * reaches the views, while the getters only read the stored fields. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same layout
 * resource and casts the result to this type.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.VideoCvVm;
import com.bravatro.hanhan.avroom.widget.LoadImageView;

public abstract class DialogVideoEffectBinding extends ViewDataBinding {
   @NonNull
   public final SeekBar beautyDegreeSeekbar;
   @NonNull
   public final TextView beautyDegreeTitle;
   @NonNull
   public final ConstraintLayout beautyLayout;
   @NonNull
   public final TextView effectTitleTv;
   @NonNull
   public final ImageView imageMirror;
   @NonNull
   public final ImageView ivCamera;
   @NonNull
   public final ImageView ivCloseGuide;
   @NonNull
   public final ImageView ivGuide;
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
   /**
    * Stored by the subclass setter and read back by getClick; it stays null until a setter stores
    * a listener.
    */
   @Bindable
   public View.OnClickListener mClick;
   /**
    * Stored by the subclass setter; the subclass reads its observable fields when it refreshes the
    * views.
    */
   @Bindable
   public VideoCvVm mViewModel;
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
   public final TextView tvCancel;
   @NonNull
   public final TextView tvClose;
   @NonNull
   public final TextView tvCloseBeaty;
   @NonNull
   public final TextView tvOpenVideo;
   @NonNull
   public final TextView tvReset;
   @NonNull
   public final FrameLayout videoRender;
   @NonNull
   public final View viewBg;

   /**
    * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
    * The view arguments arrive in the same order as the fields, and each one is assigned exactly
    * once.
    */
   public DialogVideoEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar beautyDegreeSeekbar, TextView beautyDegreeTitle, ConstraintLayout beautyLayout, TextView effectTitleTv, ImageView imageMirror, ImageView ivCamera, ImageView ivCloseGuide, ImageView ivGuide, View line, ConstraintLayout mFlLoadingView, ImageView mIvLoadErr, LoadImageView mIvLoadSvga, TextView mTvRetry, TextView mTvTips, RadioButton rbBeauty, RadioButton rbFilter, RadioButton rbTags, RecyclerView rvBeaty, RadioGroup tabLayout, TextView tvCancel, TextView tvClose, TextView tvCloseBeaty, TextView tvOpenVideo, TextView tvReset, FrameLayout videoRender, View viewBg) {
      super(_bindingComponent, _root, _localFieldCount);
      this.beautyDegreeSeekbar = beautyDegreeSeekbar;
      this.beautyDegreeTitle = beautyDegreeTitle;
      this.beautyLayout = beautyLayout;
      this.effectTitleTv = effectTitleTv;
      this.imageMirror = imageMirror;
      this.ivCamera = ivCamera;
      this.ivCloseGuide = ivCloseGuide;
      this.ivGuide = ivGuide;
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
      this.tvCancel = tvCancel;
      this.tvClose = tvClose;
      this.tvCloseBeaty = tvCloseBeaty;
      this.tvOpenVideo = tvOpenVideo;
      this.tvReset = tvReset;
      this.videoRender = videoRender;
      this.viewBg = viewBg;
   }

   /**
    * Abstract, so the concrete binding can record its own dirty state and request a rebind when
    * the listener changes.
    */
   public abstract void setClick(@Nullable View.OnClickListener click);
   @Nullable
   public View.OnClickListener getClick() { return mClick; }

   /**
    * Abstract for the same reason as setClick: a new view model must mark the dependent views as
    * stale.
    */
   public abstract void setViewModel(@Nullable VideoCvVm viewModel);
   @Nullable
   public VideoCvVm getViewModel() { return mViewModel; }

   /**
    * Uses the default DataBindingComponent. When attachToRoot is true, the inflated root is added
    * to root.
    */
   @NonNull
   public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Casts the result of inflateInternal, so the layout must resolve to a subclass of this type;
    * otherwise the cast throws ClassCastException.
    */
   @Deprecated
   @NonNull
   public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (DialogVideoEffectBinding)inflateInternal(inflater, R.layout.dialog_video_effect, root, attachToRoot, component);
   }

   /**
    * Inflates with no parent, so LayoutInflater cannot resolve the root's layout params against a
    * container.
    */
   @NonNull
   public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (DialogVideoEffectBinding)inflateInternal(inflater, R.layout.dialog_video_effect, (ViewGroup)null, false, component);
   }

   /**
    * Wraps a view hierarchy that was already inflated from dialog_video_effect, using the default
    * component.
    */
   public static DialogVideoEffectBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The explicit component is passed through to ViewDataBinding.bind along with this layout's
    * resource id.
    */
   @Deprecated
   public static DialogVideoEffectBinding bind(@NonNull View view, @Nullable Object component) {
      return (DialogVideoEffectBinding)ViewDataBinding.bind(component, view, R.layout.dialog_video_effect);
   }
}
