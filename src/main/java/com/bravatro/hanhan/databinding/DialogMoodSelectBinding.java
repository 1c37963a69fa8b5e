/*
 * Exposes the single RecyclerView of dialog_mood_select as a final field and provides the static
 * ways to get a binding for that layout. The inflate overloads pass R.layout.dialog_mood_select to
 * inflateInternal with or without a parent, and the bind overloads wrap an existing view. The
 * concrete subclass finds the view and hands it to the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_mood_select.
 */
public abstract class DialogMoodSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Stores the RecyclerView once; the field is final, so a binding never points at another list.
   */
  protected DialogMoodSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static DialogMoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's; attachToRoot decides whether the result is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoodSelectBinding>inflateInternal(inflater, R.layout.dialog_mood_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout without a parent, so its root layout params come
    // from no container.
    return ViewDataBinding.<DialogMoodSelectBinding>inflateInternal(inflater, R.layout.dialog_mood_select, null, false, component);
  }

  public static DialogMoodSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoodSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be a dialog_mood_select root; otherwise the lookup cannot yield this type.
    return (DialogMoodSelectBinding)bind(component, view, R.layout.dialog_mood_select);
  }
}
