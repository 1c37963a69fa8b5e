/*
 * Declares the three id'd views of the dialog_mood_more layout, two LinearLayouts and a
 * ShapeTextView, as final fields that the constructor sets once and callers then read directly.
 * Every inflate overload ends in inflateInternal with R.layout.dialog_mood_more and differs only
 * in parent, attach flag and component, while the bind overloads wrap a view already inflated from
 * that layout. A subclass supplies the concrete views after looking them up in the tree.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

/**
 * Holds the id'd views of R.layout.dialog_mood_more.
 */
public abstract class DialogMoodMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutModify;

  @NonNull
  public final ShapeTextView stvCancel;

  /**
   * The views are stored as passed; _localFieldCount tells the superclass how many observable
   * fields to track.
   */
  protected DialogMoodMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutEnd, LinearLayout layoutModify, ShapeTextView stvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEnd = layoutEnd;
    this.layoutModify = layoutModify;
    this.stvCancel = stvCancel;
  }

  @NonNull
  public static DialogMoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; with attachToRoot true the new view is
    // added to root, otherwise root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoodMoreBinding>inflateInternal(inflater, R.layout.dialog_mood_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoodMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout and default component, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean no layout params from a parent are applied and the view is
    // returned detached.
    return ViewDataBinding.<DialogMoodMoreBinding>inflateInternal(inflater, R.layout.dialog_mood_more, null, false, component);
  }

  public static DialogMoodMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoodMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_mood_more layout.
    return (DialogMoodMoreBinding)bind(component, view, R.layout.dialog_mood_more);
  }
}
