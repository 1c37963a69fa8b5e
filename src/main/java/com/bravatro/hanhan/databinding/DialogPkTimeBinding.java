/*
 * Binds the time input field and the confirm text of the dialog_pk_time layout. It provides static
 * inflate and bind entry points that pass that layout id to the library. When no component is
 * given, they substitute DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Abstract. DialogPkTimeBindingImpl supplies both views through the constructor, and the fields
 * are never reassigned.
 */
public abstract class DialogPkTimeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTime;

  @NonNull
  public final TextView tvSure;

  public DialogPkTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTime, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTime = etTime;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogPkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root. The
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPkTimeBinding>inflateInternal(inflater, R.layout.dialog_pk_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // parent.
    return ViewDataBinding.<DialogPkTimeBinding>inflateInternal(inflater, R.layout.dialog_pk_time, null, false, component);
  }

  public static DialogPkTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_pk_time layout, because the returned
    // binding is cast to this type.
    return (DialogPkTimeBinding)bind(component, view, R.layout.dialog_pk_time);
  }
}
