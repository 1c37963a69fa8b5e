/*
 * Binds the topic detail layout's views to a TopicSearchBean and a click listener. The constructor
 * fills the four view fields once from the inflated hierarchy. The two bindable fields hold the
 * variables that a concrete subclass pushes into the views when it rebinds. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_topic_detail, and each bind
 * overload ends in ViewDataBinding.bind with the same layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.mellador.siyu.circle.widget.AppSlidingTabLayout;

public abstract class ActivityTopicDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView fbt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppSlidingTabLayout topicDetailTab;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  public View.OnClickListener mClick;

  @Bindable
  public TopicSearchBean mTopicSearchBean;

  public ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fbt, ImageView ivBack, AppSlidingTabLayout topicDetailTab, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbt = fbt;
    this.ivBack = ivBack;
    this.topicDetailTab = topicDetailTab;
    this.viewpager = viewpager;
  }

  /**
   * This setter is abstract so the subclass can also mark the bean dirty and schedule a rebind;
   * only the getter below reads the field directly.
   */
  public abstract void setTopicSearchBean(@Nullable TopicSearchBean topicSearchBean);
  @Nullable
  public TopicSearchBean getTopicSearchBean() { return mTopicSearchBean; }

  /**
   * Uses the default binding component, and the result is inflated with no parent and not
   * attached.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default binding component, and root and attachToRoot are handed through unchanged
   * to the layout inflation.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, null, false, component);
  }

  /**
   * Wraps an already inflated activity_topic_detail view instead of inflating a new one.
   */
  public static ActivityTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopicDetailBinding)bind(component, view, R.layout.activity_topic_detail);
  }
}
