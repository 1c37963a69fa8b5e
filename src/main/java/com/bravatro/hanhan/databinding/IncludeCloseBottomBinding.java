/*
 * Gives typed access to the include_close_bottom layout. It holds four view references and two
 * bindable variables: a WorkBenchActivity.ProxyClick handler and an ObservableField<Integer> named
 * intimacy. Every static factory passes the layout id R.layout.include_close_bottom to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and gets back a subclass instance for
 * that layout. The setters are abstract, so the subclass decides how assigning a variable marks
 * views for rebinding. The getters simply return the stored fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galvavia.activity.WorkBenchActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.DMTextView;

public abstract class IncludeCloseBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final DMTextView tvValue;

  /**
   * Holds the click handler. Click listeners read it when a click happens, so it can be replaced
   * or cleared at any time.
   */
  @Bindable
  public WorkBenchActivity.ProxyClick mProxyClick;

  /**
   * Holds the observable value shown as text. The subclass listens to it, so calling set on the
   * field updates the view without calling setIntimacy again.
   */
  @Bindable
  public ObservableField<Integer> mIntimacy;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The four views come
   * from the bindings array the subclass maps out of the root.
   */
  public IncludeCloseBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView20, TextView textView21, TextView tv1, DMTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.tv1 = tv1;
    this.tvValue = tvValue;
  }

  public abstract void setProxyClick(@Nullable WorkBenchActivity.ProxyClick proxyClick);
  @Nullable
  public WorkBenchActivity.ProxyClick getProxyClick() { return mProxyClick; }

  public abstract void setIntimacy(@Nullable ObservableField<Integer> Intimacy);
  @Nullable
  public ObservableField<Integer> getIntimacy() { return mIntimacy; }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static IncludeCloseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @Deprecated
  @NonNull
  public static IncludeCloseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCloseBottomBinding>inflateInternal(inflater, R.layout.include_close_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCloseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @Deprecated
  @NonNull
  public static IncludeCloseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means LayoutInflater ignores the layout parameters on the
    // layout's root element, and the view is attached nowhere.
    return ViewDataBinding.<IncludeCloseBottomBinding>inflateInternal(inflater, R.layout.include_close_bottom, null, false, component);
  }

  /**
   * Expects a view that is the root of an inflated include_close_bottom layout, and wraps it with
   * the default component.
   */
  public static IncludeCloseBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static IncludeCloseBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<IncludeCloseBottomBinding>bind(component, view, R.layout.include_close_bottom);
  }
}
