/*
 * Abstract data binding base for the dialog_pub_head_line layout. It holds eighteen located views
 * and one bindable click listener, and a subclass supplies setClick and the rebinding work. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with the same layout id. Both bind
 * overloads reach ViewDataBinding.bind, so the instance returned is the binding class the library
 * has registered for that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogPubHeadLineBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llKeyNum;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbExalted;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvKeyNum;

  @NonNull
  public final TextView tvKeyUse;

  @NonNull
  public final TextView tvMagic;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vHeadLine;

  @Bindable
  public View.OnClickListener mClick;

  /**
   * The views arrive already located. _localFieldCount, the number of observable fields the
   * subclass watches, goes to ViewDataBinding unchanged.
   */
  public DialogPubHeadLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivClose, LinearLayout llContent, LinearLayout llKeyNum,
      LinearLayout llTip, RadioGroup radioGroup, RadioButton rbExalted, RadioButton rbNormal,
      TextView tv1, TextView tvCharge, TextView tvGold, TextView tvKeyNum, TextView tvKeyUse,
      TextView tvMagic, TextView tvNum, TextView tvPublish, TextView tvTitle,
      ImageView vHeadLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llKeyNum = llKeyNum;
    this.llTip = llTip;
    this.radioGroup = radioGroup;
    this.rbExalted = rbExalted;
    this.rbNormal = rbNormal;
    this.tv1 = tv1;
    this.tvCharge = tvCharge;
    this.tvGold = tvGold;
    this.tvKeyNum = tvKeyNum;
    this.tvKeyUse = tvKeyUse;
    this.tvMagic = tvMagic;
    this.tvNum = tvNum;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.vHeadLine = vHeadLine;
  }

  /**
   * An implementation must store the listener in mClick and schedule a rebind, so that the
   * listener actually reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static DialogPubHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPubHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. A non-null root with true therefore yields the
    // binding for a view that has already been added to root.
    return ViewDataBinding.<DialogPubHeadLineBinding>inflateInternal(inflater, R.layout.dialog_pub_head_line, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPubHeadLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPubHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned binding's root view is detached.
    return ViewDataBinding.<DialogPubHeadLineBinding>inflateInternal(inflater, R.layout.dialog_pub_head_line, null, false, component);
  }

  public static DialogPubHeadLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPubHeadLineBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding class from the layout id, and the result is cast to
    // this base type.
    return (DialogPubHeadLineBinding)bind(component, view, R.layout.dialog_pub_head_line);
  }
}
