/*
 * Gives typed access to the dialog_select_topic layout's six views through ViewDataBinding. The
 * inflate overloads build a new tree, and the bind overloads wrap an existing one. Both pass
 * R.layout.dialog_select_topic to the data binding library, which creates the binding and hands in
 * the found views. The overloads without a component argument fill in DataBindingUtil's default
 * component, so each path ends in the same library call.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.R;

public abstract class DialogSelectTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout selectTopicLl;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The root argument is kept in a field of that name, separate from _root, which goes to the
   * superclass; DialogSelectTopicBindingImpl passes bindings[0] for it, the top FrameLayout.
   */
  public DialogSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, FrameLayout root, LinearLayout selectTopicLl, SlidingTabLayout tabLayout,
      TextView tvTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.root = root;
    this.selectTopicLl = selectTopicLl;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; no parent, so no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and not attached.
    return ViewDataBinding.<DialogSelectTopicBinding>inflateInternal(inflater, R.layout.dialog_select_topic, null, false, component);
  }

  @NonNull
  public static DialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the top view layout params even when attachToRoot is false.
    return ViewDataBinding.<DialogSelectTopicBinding>inflateInternal(inflater, R.layout.dialog_select_topic, root, attachToRoot, component);
  }

  public static DialogSelectTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a tree inflated from dialog_select_topic; the library's binding
    // is cast to this type.
    return (DialogSelectTopicBinding)bind(component, view, R.layout.dialog_select_topic);
  }
}
