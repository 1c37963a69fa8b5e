/*
 * Gives typed access to the text field, the TitleBar and the count TextView of
 * activity_room_feed_back. A caller either inflates the layout through an inflate overload or
 * wraps an already inflated view with bind. Both paths pass the layout id to a ViewDataBinding
 * helper, which returns the concrete binding. That subclass assigns the three final fields once in
 * its constructor, and they are not reassigned afterward.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

/**
 * Holds the id'd views of R.layout.activity_room_feed_back.
 */
public abstract class ActivityRoomFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNum;

  /**
   * Only the concrete binding calls this, passing the views in the order et, titleBar, tvNum;
   * _localFieldCount is the number of observable fields the base class watches.
   */
  protected ActivityRoomFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText et, TitleBar titleBar, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityRoomFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root as
    // well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller pass its own component in place of the default.
    return ViewDataBinding.<ActivityRoomFeedBackBinding>inflateInternal(inflater, R.layout.activity_room_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must place
    // itself.
    return ViewDataBinding.<ActivityRoomFeedBackBinding>inflateInternal(inflater, R.layout.activity_room_feed_back, null, false, component);
  }

  public static ActivityRoomFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_room_feed_back.
    return (ActivityRoomFeedBackBinding)bind(component, view, R.layout.activity_room_feed_back);
  }
}
