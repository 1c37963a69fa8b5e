/*
 * Exposes the two id'd views of the dialog_guide_video_result layout, an ImageView and a TextView,
 * plus a bindable click listener. It also supplies static factories that inflate the layout or
 * bind an existing root. Callers set the listener through the abstract setClick, and the subclass
 * applies it during its binding pass; getClick returns the stored value at once.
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

/**
 * Holds the id'd views of R.layout.dialog_guide_video_result and its variables.
 */
public abstract class DialogGuideVideoResultBinding extends ViewDataBinding {
  /**
   * No expression touches this view, so the binding never changes it and callers set its image
   * themselves.
   */
  @NonNull
  public final ImageView imgGift;

  /**
   * This is the only view that receives the click listener during the subclass's binding pass.
   */
  @NonNull
  public final TextView tvSendGift;

  /**
   * Written only through setClick and may be null, in which case the bound view has no click
   * listener after the next pass.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogGuideVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgGift, TextView tvSendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGift = imgGift;
    this.tvSendGift = tvSendGift;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogGuideVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuideVideoResultBinding>inflateInternal(inflater, R.layout.dialog_guide_video_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuideVideoResultBinding>inflateInternal(inflater, R.layout.dialog_guide_video_result, null, false, component);
  }

  public static DialogGuideVideoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideVideoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated root of dialog_guide_video_result rather than creating views.
    return (DialogGuideVideoResultBinding)bind(component, view, R.layout.dialog_guide_video_result);
  }
}
