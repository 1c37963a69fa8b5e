/*
 * Base binding for the headline layout, holding four id'd views and two bindable variables: a
 * click listener and a HeadlineInfo. The setters are abstract, so the concrete binding can flag
 * which views need rebinding, while the getters return the stored fields. Static inflate and bind
 * factories resolve to view_headline and cast the result to this type. A caller typically
 * inflates, then sets both variables, and the views update on the next rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.HeadlineInfo;

/**
 * Holds the id'd views of R.layout.view_headline and its variables.
 */
public abstract class ViewHeadlineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headlineRobCl;

  @NonNull
  public final View headlineRobLineV;

  @NonNull
  public final ImageView headlineRobPublishIv;

  @NonNull
  public final TextView headlineRobTimeIv;

  /**
   * Bindable, so notifyPropertyChanged(BR.click) can reach observers of this binding. The concrete
   * binding applies this listener to both the publish image and the container.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * May be null; the concrete binding then clears the avatar and both texts.
   */
  @Bindable
  protected HeadlineInfo mHeadlineInfo;

  /**
   * Receives the views already cast by the concrete class; the parameter order must match its
   * super call.
   */
  protected ViewHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headlineRobCl, View headlineRobLineV, ImageView headlineRobPublishIv, TextView headlineRobTimeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineRobCl = headlineRobCl;
    this.headlineRobLineV = headlineRobLineV;
    this.headlineRobPublishIv = headlineRobPublishIv;
    this.headlineRobTimeIv = headlineRobTimeIv;
  }

  /**
   * Implementations store the listener, flag it dirty and request a rebind. The listener reaches
   * the views only when executeBindings next runs.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Same pattern as setClick, but with its own dirty bit, so changing the headline leaves the
   * click wiring untouched.
   */
  public abstract void setHeadlineInfo(@Nullable HeadlineInfo headlineInfo);

  @Nullable
  public HeadlineInfo getHeadlineInfo() {
    return mHeadlineInfo;
  }

  @NonNull
  public static ViewHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal using component; root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<ViewHeadlineBinding>inflateInternal(inflater, R.layout.view_headline, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, so no parent layout params are applied.
    return ViewDataBinding.<ViewHeadlineBinding>inflateInternal(inflater, R.layout.view_headline, null, false, component);
  }

  public static ViewHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from view_headline.
    return (ViewHeadlineBinding)bind(component, view, R.layout.view_headline);
  }
}
