/*
 * Declares the data-binding holder for new_item_topic_list, exposing two TextViews, two
 * LinearLayouts and an RImageView, plus a TopicListBean.RowsBean variable. Each static inflate and
 * bind routes to ViewDataBinding: inflateInternal builds fresh views, while the base bind wraps an
 * existing view. When no component is given, DataBindingUtil's default component is passed, and
 * the concrete instance returned by the library is typed or cast to this abstract class.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;

public abstract class NewItemTopicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView topicDescTv;

  @NonNull
  public final LinearLayout topicTitleLl;

  @NonNull
  public final RImageView tvTopic;

  @NonNull
  public final LinearLayout vgHot;

  @Bindable
  public TopicListBean.RowsBean mTopicInfo;

  /**
   * _localFieldCount is handed to the base class unchanged; the view arguments are stored in the
   * matching final fields.
   */
  public NewItemTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView topicDescTv, LinearLayout topicTitleLl, RImageView tvTopic,
      LinearLayout vgHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.topicDescTv = topicDescTv;
    this.topicTitleLl = topicTitleLl;
    this.tvTopic = tvTopic;
    this.vgHot = vgHot;
  }

  @NonNull
  public static NewItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the inflated view is added to root during inflation.
    return ViewDataBinding.<NewItemTopicListBinding>inflateInternal(inflater, R.layout.new_item_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null here, so no container's layout params are applied to the inflated
    // root.
    return ViewDataBinding.<NewItemTopicListBinding>inflateInternal(inflater, R.layout.new_item_topic_list, null, false, component);
  }

  public static NewItemTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind for new_item_topic_list, and the returned base
    // type is cast down to this class.
    return (NewItemTopicListBinding)bind(component, view, R.layout.new_item_topic_list);
  }
}
