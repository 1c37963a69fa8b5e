/*
 * View binding for the phone binding form, holding its button, code-request view, code container,
 * two inputs and title bar. Both inflate paths end in bind, which finds each required child by ID
 * in declaration order and throws an exception naming the first one that is absent. An instance
 * returned by bind therefore has every field non-null.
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

public final class ActivityBinderPhoneBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBinderRequest;

  /**
   * Typed as a TextView, so only TextView behavior is reachable through this field.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TitleBar titleBar;

  public ActivityBinderPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBinderRequest, @NonNull TextView btnGetCode,
      @NonNull LinearLayout codeLayout, @NonNull EditText etPhone, @NonNull EditText etSmsCode,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnBinderRequest = btnBinderRequest;
    this.btnGetCode = btnGetCode;
    this.codeLayout = codeLayout;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinderPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinderPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_binder_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinderPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the constructor call to the exception, and id still holds
    // the ID that failed.
    missingId: {
      id = R.id.btn_binder_request;
      Button btnBinderRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnBinderRequest == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBinderPhoneBinding((LinearLayout) rootView, btnBinderRequest, btnGetCode,
          codeLayout, etPhone, etSmsCode, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
