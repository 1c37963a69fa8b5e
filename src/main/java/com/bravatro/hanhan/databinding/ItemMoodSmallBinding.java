/*
 * Holds the icon, background and name views of item_mood_small; the layout declares no variables,
 * so the binding gives typed access to views only. Each inflate and bind overload ends in a
 * ViewDataBinding call with this layout id, which creates the concrete binding and passes these
 * views to the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;

public abstract class ItemMoodSmallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SuperTextView stvBackground;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The views arrive already located; the constructor only stores them.
   */
  public ItemMoodSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, SuperTextView stvBackground, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.stvBackground = stvBackground;
    this.tvName = tvName;
  }

  /**
   * Uses the default binding component; root may be null, and attachToRoot decides whether the new
   * root is added to it.
   */
  @NonNull
  public static ItemMoodSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoodSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoodSmallBinding>inflateInternal(inflater, R.layout.item_mood_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoodSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the root gets no layout parameters from a parent and stays
   * detached until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static ItemMoodSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoodSmallBinding>inflateInternal(inflater, R.layout.item_mood_small, null, false, component);
  }

  /**
   * For a view already inflated from item_mood_small, using the default component.
   */
  public static ItemMoodSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoodSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_mood_small.
    return (ItemMoodSmallBinding)bind(component, view, R.layout.item_mood_small);
  }
}
