/*
 * Gives typed access to the close image of the author-gift help layout, and offers static ways to
 * create the binding. A binding can come from inflating R.layout.dialog_author_gift_help, with or
 * without a parent, or from attaching to a view that is already inflated. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() on to the variant that does. Inflation
 * ends in ViewDataBinding.inflateInternal and binding ends in the base bind keyed by the same
 * layout id, so the library picks the concrete subclass that fills ivClose.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_author_gift_help.
 */
public abstract class DialogAuthorGiftHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Only a subclass calls this, supplying the ImageView it found in the inflated tree; because
   * ivClose is final, it stays fixed for the life of the binding.
   */
  protected DialogAuthorGiftHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogAuthorGiftHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthorGiftHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorGiftHelpBinding>inflateInternal(inflater, R.layout.dialog_author_gift_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthorGiftHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthorGiftHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorGiftHelpBinding>inflateInternal(inflater, R.layout.dialog_author_gift_help, null, false, component);
  }

  public static DialogAuthorGiftHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorGiftHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuthorGiftHelpBinding)bind(component, view, R.layout.dialog_author_gift_help);
  }
}
