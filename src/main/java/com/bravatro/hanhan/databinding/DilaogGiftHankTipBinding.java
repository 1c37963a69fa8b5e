/*
 * Binds the dilaog_gift_hank_tip layout to typed references for a close image and two text views.
 * Callers get an instance through inflate, which builds the view tree and the binding together, or
 * through bind, which wraps a view already inflated from this layout. Overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent() and then delegate to the
 * four-argument or two-argument forms. The concrete subclass supplies the views to the
 * constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DilaogGiftHankTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameter order is alphabetical by field name, so tvText comes before tvTip even though the
   * layout slots run the other way.
   */
  public DilaogGiftHankTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvText, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvText = tvText;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DilaogGiftHankTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches calling the four-argument form
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DilaogGiftHankTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root and root receives layout parameters from
    // the XML.
    return ViewDataBinding.<DilaogGiftHankTipBinding>inflateInternal(inflater, R.layout.dilaog_gift_hank_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DilaogGiftHankTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DilaogGiftHankTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree; the caller owns adding binding.getRoot() to a parent.
    return ViewDataBinding.<DilaogGiftHankTipBinding>inflateInternal(inflater, R.layout.dilaog_gift_hank_tip, null, false, component);
  }

  public static DilaogGiftHankTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilaogGiftHankTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type chosen from the view's
    // layout tag.
    return (DilaogGiftHankTipBinding)bind(component, view, R.layout.dilaog_gift_hank_tip);
  }
}
