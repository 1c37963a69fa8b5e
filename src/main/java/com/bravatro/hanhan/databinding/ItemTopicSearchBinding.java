/*
 * Declares the bound view and the bindable topic field of the topic search item, plus static
 * inflate and bind entry points that all resolve to the item_topic_search layout. Each short
 * overload forwards to a component-taking overload with the default data binding component.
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
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;

public abstract class ItemTopicSearchBinding extends ViewDataBinding {
  /**
   * Holds the search topic last set through the subclass setter; it may be null.
   */
  @Bindable
  public TopicSearchBean mTopicInfo;

  @NonNull
  public final TextView tvTopicText;

  public ItemTopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTopicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopicText = tvTopicText;
  }

  @NonNull
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicSearchBinding>inflateInternal(inflater, R.layout.item_topic_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemTopicSearchBinding>inflateInternal(inflater, R.layout.item_topic_search, null, false, component);
  }

  public static ItemTopicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated item_topic_search view instead of inflating a
    // new one.
    return (ItemTopicSearchBinding)bind(component, view, R.layout.item_topic_search);
  }
}
