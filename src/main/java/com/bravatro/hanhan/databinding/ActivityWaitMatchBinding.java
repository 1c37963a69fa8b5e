/*
 * Declares the binding for activity_wait_match: twelve typed view references plus two bindable
 * variables, a click listener and a WaitGameMatchViewModel. Subclasses supply setClick and the
 * binding logic; this class stores the views and hands out instances. The inflate overloads
 * without a component forward to their counterparts with DataBindingUtil.getDefaultComponent(),
 * which inflate R.layout.activity_wait_match through inflateInternal. bind attaches a binding to a
 * view that already exists.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.game_match.view.RadarView;
import com.bravatro.hanhan.game_match.viewmodel.WaitGameMatchViewModel;

public abstract class ActivityWaitMatchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView closeWait;

  @NonNull
  public final AppCompatTextView countTime;

  @NonNull
  public final AppCompatTextView keepMatch;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final AppCompatTextView stopMatch;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvGameName;

  @NonNull
  public final AppCompatTextView tvTiaojian;

  /**
   * Written through setClick in a subclass and read back by getClick.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Public and bindable, so it can be read or replaced directly on the binding.
   */
  @Bindable
  public WaitGameMatchViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields are declared, and each is assigned after the
   * superclass has recorded the root and the local field count.
   */
  public ActivityWaitMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView closeWait, AppCompatTextView countTime, AppCompatTextView keepMatch,
      LinearLayout llConfig, RadarView radarView, AppCompatTextView stopMatch,
      AppCompatTextView tvArea, AppCompatTextView tvCount, AppCompatTextView tvDesc,
      AppCompatTextView tvEdit, AppCompatTextView tvGameName, AppCompatTextView tvTiaojian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeWait = closeWait;
    this.countTime = countTime;
    this.keepMatch = keepMatch;
    this.llConfig = llConfig;
    this.radarView = radarView;
    this.stopMatch = stopMatch;
    this.tvArea = tvArea;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvGameName = tvGameName;
    this.tvTiaojian = tvTiaojian;
  }

  /**
   * Implementations store the listener in mClick; null is allowed by the annotation.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static ActivityWaitMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_wait_match under root, adding it only when attachToRoot is true.
    return ViewDataBinding.<ActivityWaitMatchBinding>inflateInternal(inflater, R.layout.activity_wait_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityWaitMatchBinding>inflateInternal(inflater, R.layout.activity_wait_match, null, false, component);
  }

  public static ActivityWaitMatchBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view's layout is cast to this type, so the view must come from
    // activity_wait_match.
    return (ActivityWaitMatchBinding)bind(component, view, R.layout.activity_wait_match);
  }
}
