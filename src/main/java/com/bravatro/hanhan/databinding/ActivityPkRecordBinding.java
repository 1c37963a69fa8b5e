/*
 * Exposes the PK record screen's back and help images, tab indicator and pager, plus one
 * click-listener variable. A subclass constructor supplies the views once into final fields. The
 * subclass implements setClick, which stores the listener in mClick for getClick to return and
 * schedules the listener onto views. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.activity_pk_record, and bind wraps a view already
 * inflated from that layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

/**
 * Holds the id'd views of R.layout.activity_pk_record and its variables.
 */
public abstract class ActivityPkRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoticHelp;

  @NonNull
  public final MagicIndicator pkIndicator;

  @NonNull
  public final ViewPager pkViewpager;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivNoticHelp, MagicIndicator pkIndicator, ViewPager pkViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNoticHelp = ivNoticHelp;
    this.pkIndicator = pkIndicator;
    this.pkViewpager = pkViewpager;
  }

  /**
   * The subclass stores the listener, flags it dirty, notifies observers and schedules a rebind
   * that applies it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener, which is null until setClick is called.
    return mClick;
  }

  @NonNull
  public static ActivityPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPkRecordBinding>inflateInternal(inflater, R.layout.activity_pk_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached tree with no container layout params.
    return ViewDataBinding.<ActivityPkRecordBinding>inflateInternal(inflater, R.layout.activity_pk_record, null, false, component);
  }

  public static ActivityPkRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id and casts it to this type.
    return (ActivityPkRecordBinding)bind(component, view, R.layout.activity_pk_record);
  }
}
