/*
 * Declares the bubble decoration item layout's views and its BubbleInfo variable. It also provides
 * static inflate and bind factories that target R.layout.item_bg_bubble through ViewDataBinding.
 * Overloads without a component use DataBindingUtil's default component, and those without a
 * parent inflate a detached view. The constructor only stores the seven views it is given; a
 * subclass does the binding work.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;

public abstract class ItemBgBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCounters;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlUrl;

  @NonNull
  public final TextView tvCounters;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  @Bindable
  public BubbleInfo mBubbleInfo;

  public ItemBgBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout llCounters, RelativeLayout rlRoot, RelativeLayout rlUrl,
      TextView tvCounters, TextView tvName, View view) {
    // Forwards the binding component, the root and the count of observed local fields to the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llCounters = llCounters;
    this.rlRoot = rlRoot;
    this.rlUrl = rlUrl;
    this.tvCounters = tvCounters;
    this.tvName = tvName;
    this.view = view;
  }

  @NonNull
  public static ItemBgBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBgBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_bg_bubble and returns its binding; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemBgBubbleBinding>inflateInternal(inflater, R.layout.item_bg_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBgBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBgBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated item is attached to no container.
    return ViewDataBinding.<ItemBgBubbleBinding>inflateInternal(inflater, R.layout.item_bg_bubble, null, false, component);
  }

  public static ItemBgBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_bg_bubble, because the layout id selects the binding
    // class that the cast expects.
    return (ItemBgBubbleBinding)bind(component, view, R.layout.item_bg_bubble);
  }
}
