/*
 * Wraps the fragment_common_web_view layout, whose only referenced view is a WebView, and offers
 * static factories that inflate the layout or attach to an existing view. All factories end in the
 * data binding library's inflateInternal or bind with R.layout.fragment_common_web_view. The
 * implementation class then fills webview through the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class FragmentCommonWebViewBinding extends ViewDataBinding {
  /**
   * In the implementation this WebView is the layout's root, found in slot 0.
   */
  @NonNull
  public final WebView webview;

  public FragmentCommonWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; attachToRoot true adds the inflated tree
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonWebViewBinding>inflateInternal(inflater, R.layout.fragment_common_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned WebView is detached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonWebViewBinding>inflateInternal(inflater, R.layout.fragment_common_web_view, null, false, component);
  }

  public static FragmentCommonWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonWebViewBinding)bind(component, view, R.layout.fragment_common_web_view);
  }
}
