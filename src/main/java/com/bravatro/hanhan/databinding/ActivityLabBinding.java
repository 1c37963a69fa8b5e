/*
 * Holds typed references to the lab screen's views and offers static ways to create the binding
 * for R.layout.activity_lab. The plain inflate and bind overloads supply DataBindingUtil's default
 * component to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. The class is
 * abstract: a subclass finds the views and passes them to the constructor, and the final fields
 * keep them from then on. No bindable variables are declared.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityLabBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton beta;

  @NonNull
  public final RadioButton beta2;

  @NonNull
  public final Button btnOpenWeb;

  @NonNull
  public final Button btnProducerInfo;

  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etUid;

  @NonNull
  public final EditText etWebLink;

  @NonNull
  public final RadioButton product;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbTestOnly;

  @NonNull
  public final Button send;

  @NonNull
  public final Button sendAll;

  @NonNull
  public final Button sendp2p;

  @NonNull
  public final RadioButton test;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes views already found in the layout; _localFieldCount is the number of observable fields
   * the subclass watches and goes straight to ViewDataBinding.
   */
  public ActivityLabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton beta, RadioButton beta2, Button btnOpenWeb, Button btnProducerInfo,
      EditText etFirst, EditText etUid, EditText etWebLink, RadioButton product, RadioGroup radioGroup,
      RadioButton rbTestOnly, Button send, Button sendAll, Button sendp2p, RadioButton test,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beta = beta;
    this.beta2 = beta2;
    this.btnOpenWeb = btnOpenWeb;
    this.btnProducerInfo = btnProducerInfo;
    this.etFirst = etFirst;
    this.etUid = etUid;
    this.etWebLink = etWebLink;
    this.product = product;
    this.radioGroup = radioGroup;
    this.rbTestOnly = rbTestOnly;
    this.send = send;
    this.sendAll = sendAll;
    this.sendp2p = sendp2p;
    this.test = test;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as the target overload passes null and false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true the new views are also added to it,
    // as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLabBinding bind(@NonNull View view) {
    // Binds views that already exist, such as a layout set on an activity, instead of inflating
    // new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_lab, the layout id passed to
    // ViewDataBinding.bind.
    return (ActivityLabBinding)ViewDataBinding.bind(component, view, R.layout.activity_lab);
  }

  @NonNull
  @Deprecated
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is the inflated layout whether or not it was attached to root.
    return (ActivityLabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab, null, false, component);
  }
}
