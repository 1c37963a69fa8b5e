/*
 * Declares the data-binding base for the visit list item: typed references to its eight views plus
 * a bindable VisitBean that a subclass turns into view content. Each static inflate and bind
 * overload ends in ViewDataBinding. When the caller gives no binding component, the default one
 * from DataBindingUtil is passed. The layout id decides which concrete binding is created.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.ui.widget.VisitorStateButtonView;
import com.bravatro.xchat_android_core.im.visit.VisitBean;

public abstract class ListItemVisitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final VisitorStateButtonView followBtn;

  @NonNull
  public final AvatarView imageView;

  @NonNull
  public final TextView roomTag;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TagsView tagsView2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitTy;

  /**
   * Holds the bean last handed to this binding; the views show it only after the pending bindings
   * have run.
   */
  @Bindable
  public VisitBean mVisitBean;

  public ListItemVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, VisitorStateButtonView followBtn, AvatarView imageView,
      TextView roomTag, TagsView tagsView, TagsView tagsView2, TextView tvTime,
      TextView tvVisitTy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.followBtn = followBtn;
    this.imageView = imageView;
    this.roomTag = roomTag;
    this.tagsView = tagsView;
    this.tagsView2 = tagsView2;
    this.tvTime = tvTime;
    this.tvVisitTy = tvVisitTy;
  }

  @NonNull
  public static ListItemVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component registered through
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates list_item_visit under the given parent and returns the binding
    // created for the inflated layout.
    return ViewDataBinding.<ListItemVisitBinding>inflateInternal(inflater, R.layout.list_item_visit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false yields a detached view without parent-derived layout params.
    return ViewDataBinding.<ListItemVisitBinding>inflateInternal(inflater, R.layout.list_item_visit, null, false, bindingComponent);
  }

  public static ListItemVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVisitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The inherited bind chooses the binding type by layout id, so the cast holds only for a view
    // inflated from list_item_visit.
    return (ListItemVisitBinding)bind(bindingComponent, view, R.layout.list_item_visit);
  }
}
