/*
 * Declares a binding for the dialog_fm_room_hour_rank layout that exposes its ConstraintLayout
 * root, a WebView, a ProgressBar and a TextView. The static factories inflate that layout through
 * ViewDataBinding.inflateInternal, or attach to an existing view through the base class bind. All
 * of them are keyed by R.layout.dialog_fm_room_hour_rank and, unless given one, use the default
 * binding component. A concrete subclass fills the four view fields from its constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogFmRoomHourRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFmRankRoot;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the layout root itself as clFmRankRoot, alongside the three child views.
   */
  public DialogFmRoomHourRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFmRankRoot, ProgressBar loadingProgress,
      TextView loadingText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFmRankRoot = clFmRankRoot;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.webView = webView;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; the default component is used.
   */
  @NonNull
  public static DialogFmRoomHourRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmRoomHourRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmRoomHourRankBinding>inflateInternal(inflater, R.layout.dialog_fm_room_hour_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static DialogFmRoomHourRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmRoomHourRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFmRoomHourRankBinding>inflateInternal(inflater, R.layout.dialog_fm_room_hour_rank, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_fm_room_hour_rank; the base bind looks up the
   * binding by that layout id and the result is cast here.
   */
  public static DialogFmRoomHourRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFmRoomHourRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFmRoomHourRankBinding)bind(component, view, R.layout.dialog_fm_room_hour_rank);
  }
}
