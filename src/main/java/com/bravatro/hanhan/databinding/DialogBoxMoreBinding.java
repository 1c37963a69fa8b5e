/*
 * Declares the typed views and the two bindable variables, boxType and click, of the
 * dialog_box_more layout, along with the static ways to create or find its binding. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it, which inflate R.layout.dialog_box_more through inflateInternal. bind wraps a view already
 * inflated from that layout. A subclass assigns the fields and turns variable changes into view
 * updates.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogBoxMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Switch stAnim;

  @NonNull
  public final Switch stMsg;

  @NonNull
  public final TextView tvGetMagic;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRepot;

  /**
   * Has no setter on this type; callers holding this type set it with setVariable and BR.boxType.
   */
  @Bindable
  public Integer mBoxType;

  @Bindable
  public View.OnClickListener mClick;

  public DialogBoxMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, Switch stAnim, Switch stMsg, TextView tvGetMagic, TextView tvHelp,
      TextView tvRecord, TextView tvRepot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.stAnim = stAnim;
    this.stMsg = stMsg;
    this.tvGetMagic = tvGetMagic;
    this.tvHelp = tvHelp;
    this.tvRecord = tvRecord;
    this.tvRepot = tvRepot;
  }

  /**
   * The implementation stores the listener and schedules a rebind that attaches it to the close
   * button and the four text views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static DialogBoxMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBoxMoreBinding>inflateInternal(inflater, R.layout.dialog_box_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached, and layout params from a parent are not applied.
    return ViewDataBinding.<DialogBoxMoreBinding>inflateInternal(inflater, R.layout.dialog_box_more, null, false, component);
  }

  public static DialogBoxMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBoxMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_box_more.
    return (DialogBoxMoreBinding)bind(component, view, R.layout.dialog_box_more);
  }
}
