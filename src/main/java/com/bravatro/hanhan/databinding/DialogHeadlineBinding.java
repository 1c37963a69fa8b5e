/*
 * Exposes thirteen id'd views of the dialog_headline layout, among them two EditTexts, a
 * ScrollView and a ConstraintLayout. It also provides static factories that inflate the layout or
 * bind an already inflated root. The layout declares no binding variables, so the binding supplies
 * only typed references, and the caller sets listeners, text and input handling through the final
 * fields. The constructor stores its arguments in field order, and any subclass must pass the
 * views in exactly that order.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_headline.
 */
public abstract class DialogHeadlineBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so it always refers to a view of the
   * instance that was inflated or bound. Inflating again produces a new binding with new views.
   */
  @NonNull
  public final ImageView headlineAboutIv;

  @NonNull
  public final ImageView headlineAddIv;

  @NonNull
  public final TextView headlineCancelTv;

  @NonNull
  public final ConstraintLayout headlineCl;

  @NonNull
  public final ImageView headlineCloseIv;

  /**
   * This is one of only two editable fields. The binding reads neither of them, so the caller must
   * read their text directly.
   */
  @NonNull
  public final EditText headlineContentEt;

  /**
   * Typed as a plain EditText, and this class sets no input restriction on it.
   */
  @NonNull
  public final EditText headlineInputMoneyEt;

  @NonNull
  public final TextView headlineMoneyTv;

  @NonNull
  public final TextView headlineNumTv;

  @NonNull
  public final TextView headlinePublishTv;

  @NonNull
  public final TextView headlineRechargeTv;

  @NonNull
  public final ImageView headlineReduceIv;

  @NonNull
  public final ScrollView headlineSv;

  /**
   * There are thirteen view parameters in field order. Several share a type (five TextViews and
   * four ImageViews), so a misordered argument would still compile but bind the wrong view.
   */
  protected DialogHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headlineAboutIv, ImageView headlineAddIv, TextView headlineCancelTv, ConstraintLayout headlineCl, ImageView headlineCloseIv, EditText headlineContentEt, EditText headlineInputMoneyEt, TextView headlineMoneyTv, TextView headlineNumTv, TextView headlinePublishTv, TextView headlineRechargeTv, ImageView headlineReduceIv, ScrollView headlineSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineAboutIv = headlineAboutIv;
    this.headlineAddIv = headlineAddIv;
    this.headlineCancelTv = headlineCancelTv;
    this.headlineCl = headlineCl;
    this.headlineCloseIv = headlineCloseIv;
    this.headlineContentEt = headlineContentEt;
    this.headlineInputMoneyEt = headlineInputMoneyEt;
    this.headlineMoneyTv = headlineMoneyTv;
    this.headlineNumTv = headlineNumTv;
    this.headlinePublishTv = headlinePublishTv;
    this.headlineRechargeTv = headlineRechargeTv;
    this.headlineReduceIv = headlineReduceIv;
    this.headlineSv = headlineSv;
  }

  @NonNull
  public static DialogHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, avoiding the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHeadlineBinding>inflateInternal(inflater, R.layout.dialog_headline, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so the caller must supply
    // layout parameters when it adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHeadlineBinding>inflateInternal(inflater, R.layout.dialog_headline, null, false, component);
  }

  public static DialogHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an existing dialog_headline root instead of inflating new views, and
    // casts the result to this type.
    return (DialogHeadlineBinding)bind(component, view, R.layout.dialog_headline);
  }
}
