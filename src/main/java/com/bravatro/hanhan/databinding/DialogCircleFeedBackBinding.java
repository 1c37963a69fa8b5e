/*
 * Declares the data-binding type for dialog_circle_feed_back and exposes its pull-black text and
 * two row containers as final fields. The static inflate and bind methods hand the layout ID to
 * ViewDataBinding's helpers, which inflate or tag-check the view tree and return the concrete
 * subclass built from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). No variable setters are declared, so callers only read
 * the view fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_circle_feed_back.
 */
public abstract class DialogCircleFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPullBlackContent;

  @NonNull
  public final LinearLayout vgFeedBack;

  @NonNull
  public final LinearLayout vgPullBlack;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected DialogCircleFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPullBlackContent, LinearLayout vgFeedBack, LinearLayout vgPullBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPullBlackContent = tvPullBlackContent;
    this.vgFeedBack = vgFeedBack;
    this.vgPullBlack = vgPullBlack;
  }

  @NonNull
  public static DialogCircleFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that tree.
    return ViewDataBinding.<DialogCircleFeedBackBinding>inflateInternal(inflater, R.layout.dialog_circle_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCircleFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached.
    return ViewDataBinding.<DialogCircleFeedBackBinding>inflateInternal(inflater, R.layout.dialog_circle_feed_back, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static DialogCircleFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCircleFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_circle_feed_back tree.
    return (DialogCircleFeedBackBinding)bind(component, view, R.layout.dialog_circle_feed_back);
  }
}
