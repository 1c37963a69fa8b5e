/*
 * Declares the help screen's binding: six RelativeLayout rows held as final fields, a bindable
 * click listener, and static factories that inflate R.layout.activity_help or bind a view that is
 * already inflated. A subclass supplies setClick, and getClick returns whatever that setter last
 * stored.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.activity_help and its variables.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlyAppDiagnosis;

  @NonNull
  public final RelativeLayout rlyCommunityNorms;

  @NonNull
  public final RelativeLayout rlyContactUs;

  @NonNull
  public final RelativeLayout rlyFeedBack;

  @NonNull
  public final RelativeLayout rlyHelp;

  @NonNull
  public final RelativeLayout rlyUploadLog;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The root view and local field count go to ViewDataBinding first. The rows are stored as
   * passed, in alphabetical parameter order.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlyAppDiagnosis, RelativeLayout rlyCommunityNorms, RelativeLayout rlyContactUs, RelativeLayout rlyFeedBack, RelativeLayout rlyHelp, RelativeLayout rlyUploadLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlyAppDiagnosis = rlyAppDiagnosis;
    this.rlyCommunityNorms = rlyCommunityNorms;
    this.rlyContactUs = rlyContactUs;
    this.rlyFeedBack = rlyFeedBack;
    this.rlyHelp = rlyHelp;
    this.rlyUploadLog = rlyUploadLog;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root is only used
    // to build the layout params of the inflated root.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, and the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can pick the matching binding class. The cast assumes
    // the view came from R.layout.activity_help.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
