/*
 * Plain view binding for the Alipay binding form: it inflates the layout and looks up each
 * required child view by ID once, keeping them as final fields. bind runs the lookups in a fixed
 * order and stops at the first ID it cannot find, putting that ID's resource name in an exception.
 * inflate calls bind after inflating, so both paths share that check.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public final class ActivityBinderAlipayBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBinderRequest;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  public ActivityBinderAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBinderRequest, @NonNull Button btnGetCode, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etSmsCode, @NonNull TitleBar titleBar,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnBinderRequest = btnBinderRequest;
    this.btnGetCode = btnGetCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinderAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinderAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward; when attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_binder_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinderAlipayBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out of it to the error path below, and only a full set
    // of views reaches the return.
    missingId: {
      // id is assigned before each lookup so the error path knows which view was missing.
      id = R.id.btn_binder_request;
      Button btnBinderRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnBinderRequest == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ActivityBinderAlipayBinding((LinearLayout) rootView, btnBinderRequest, btnGetCode,
          etName, etPhone, etSmsCode, titleBar, tvTip);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, if et_phone were absent, the message would carry that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
