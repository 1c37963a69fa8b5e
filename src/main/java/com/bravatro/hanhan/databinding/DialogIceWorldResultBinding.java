/*
 * Exposes typed, final references to the views of the dialog_ice_world_result layout, and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated counterpart. That counterpart calls ViewDataBinding.inflateInternal with the
 * layout ID, and the bind pair works the same way through ViewDataBinding.bind. The constructor
 * only stores views that a concrete subclass has already looked up. No bindable variables are
 * declared, so the class offers views but carries no data.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Abstract because the concrete binding, such as DialogIceWorldResultBindingImpl, is picked by the
 * data binding library from the layout ID, and that subclass is what fills these fields.
 */
public abstract class DialogIceWorldResultBinding extends ViewDataBinding {
  /**
   * Declared as a text view rather than an image view, so callers set text on it; the same holds
   * for confirmIv.
   */
  @NonNull
  public final AppCompatTextView againIv;

  @NonNull
  public final AppCompatImageView bgIv;

  /**
   * The Guideline fields are positioning anchors inside the constraint layout and draw nothing;
   * holding them lets code move them at runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline btnBLine;

  @NonNull
  public final Guideline btnTLine;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView confirmIv;

  @NonNull
  public final Guideline midLine;

  @NonNull
  public final ConstraintLayout parentCon;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final Guideline rcvBLine;

  @NonNull
  public final Guideline rcvELine;

  @NonNull
  public final Guideline rcvSLine;

  @NonNull
  public final Guideline rcvTLine;

  @NonNull
  public final AppCompatImageView titleIv;

  @NonNull
  public final Guideline titleTLine;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final AppCompatTextView totalAmountTv;

  @NonNull
  public final Guideline totalTLine;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * listening, and DialogIceWorldResultBindingImpl passes 0. The view arguments come in
   * alphabetical field order and are stored unchanged.
   */
  public DialogIceWorldResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView againIv, AppCompatImageView bgIv, Guideline btnBLine, Guideline btnTLine,
      AppCompatImageView closeIv, AppCompatTextView confirmIv, Guideline midLine,
      ConstraintLayout parentCon, RecyclerView rcv, Guideline rcvBLine, Guideline rcvELine,
      Guideline rcvSLine, Guideline rcvTLine, AppCompatImageView titleIv, Guideline titleTLine,
      Guideline topLine, AppCompatTextView totalAmountTv, Guideline totalTLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againIv = againIv;
    this.bgIv = bgIv;
    this.btnBLine = btnBLine;
    this.btnTLine = btnTLine;
    this.closeIv = closeIv;
    this.confirmIv = confirmIv;
    this.midLine = midLine;
    this.parentCon = parentCon;
    this.rcv = rcv;
    this.rcvBLine = rcvBLine;
    this.rcvELine = rcvELine;
    this.rcvSLine = rcvSLine;
    this.rcvTLine = rcvTLine;
    this.titleIv = titleIv;
    this.titleTLine = titleTLine;
    this.topLine = topLine;
    this.totalAmountTv = totalAmountTv;
    this.totalTLine = totalTLine;
  }

  @NonNull
  public static DialogIceWorldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it also supplies layout params for the inflated root view, whether or
    // not it is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIceWorldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIceWorldResultBinding>inflateInternal(inflater, R.layout.dialog_ice_world_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIceWorldResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIceWorldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogIceWorldResultBinding>inflateInternal(inflater, R.layout.dialog_ice_world_result, null, false, component);
  }

  public static DialogIceWorldResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIceWorldResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout ID resolving to a subclass of this type in the data binding
    // mapper.
    return (DialogIceWorldResultBinding)bind(component, view, R.layout.dialog_ice_world_result);
  }
}
