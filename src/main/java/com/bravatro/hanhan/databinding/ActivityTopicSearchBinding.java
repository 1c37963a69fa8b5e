/*
 * Binds the topic search layout's views to a list view model and a click listener. The constructor
 * fixes the six view fields from the inflated hierarchy. mClick and mViewModel are bindable fields
 * that a concrete subclass writes and then pushes into the views on rebind. All inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.activity_topic_search, and both bind
 * overloads reach ViewDataBinding.bind with that same layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class ActivityTopicSearchBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout llTopicHot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @Bindable
  public View.OnClickListener mClick;

  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it is passed up
   * unchanged.
   */
  public ActivityTopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, LabelsView labelsView, LinearLayout llTopicHot, RecyclerView recyclerView,
      EditText searchEdit, ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.labelsView = labelsView;
    this.llTopicHot = llTopicHot;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
  }

  /**
   * Inflates with the default binding component, no parent and no attachment.
   */
  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default binding component, and root and attachToRoot go unchanged to the inflation.
   */
  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicSearchBinding>inflateInternal(inflater, R.layout.activity_topic_search, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicSearchBinding>inflateInternal(inflater, R.layout.activity_topic_search, null, false, component);
  }

  /**
   * Wraps an existing activity_topic_search view rather than inflating a new one, using the
   * default component.
   */
  public static ActivityTopicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopicSearchBinding)bind(component, view, R.layout.activity_topic_search);
  }
}
