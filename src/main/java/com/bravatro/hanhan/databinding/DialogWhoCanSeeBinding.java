/*
 * Declares the data-binding holder for the who-can-see dialog layout: four child views as final
 * fields and one bindable click listener, with setClick left to the concrete subclass. The static
 * inflate and bind overloads call ViewDataBinding's inflateInternal or bind with this layout id.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogWhoCanSeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeImage;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Holds the last listener passed to setClick; getClick returns it as is, including null.
   */
  @Bindable
  public View.OnClickListener mClick;

  public DialogWhoCanSeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeImage, FrameLayout flContent, RecyclerView recyclerView,
      RelativeLayout rlClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.flContent = flContent;
    this.recyclerView = recyclerView;
    this.rlClose = rlClose;
  }

  /**
   * The concrete subclass stores the listener and requests a rebind, so the listener reaches the
   * views only when pending bindings execute.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static DialogWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes only the static return type; the object itself comes from the
    // binding lookup for this layout id.
    return ViewDataBinding.<DialogWhoCanSeeBinding>inflateInternal(inflater, R.layout.dialog_who_can_see, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWhoCanSeeBinding>inflateInternal(inflater, R.layout.dialog_who_can_see, null, false, component);
  }

  public static DialogWhoCanSeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWhoCanSeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists instead of inflating one; the layout id passed along
    // selects which binding is built.
    return (DialogWhoCanSeeBinding)bind(component, view, R.layout.dialog_who_can_see);
  }
}
