/*
 * Declares typed handles for the views of the activity_fm_room_end layout, plus a bindable click
 * listener, and leaves it to a subclass to supply the views through the constructor and to apply
 * the listener. Every static inflate and bind method resolves to ViewDataBinding's inflateInternal
 * or bind with that layout resource. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.StatusView;
import com.bravatro.xchat_android_library.widget.shape.ShapeImageView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class ActivityFmRoomEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeTextView tvGz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Shared listener that the subclass attaches to both the close button and tvGz whenever it
   * changes or a full rebind runs; it is null until set.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable fields it will track, and each view
   * argument is stored as given.
   */
  public ActivityFmRoomEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, ShapeImageView ivAvatar, RecyclerView rvList, StatusView statusBar,
      TextView tv1, ShapeTextView tvGz, TextView tvName, TextView tvTitle, View viewLine1,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.ivAvatar = ivAvatar;
    this.rvList = rvList;
    this.statusBar = statusBar;
    this.tv1 = tv1;
    this.tvGz = tvGz;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static ActivityFmRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFmRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFmRoomEndBinding>inflateInternal(inflater, R.layout.activity_fm_room_end, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityFmRoomEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFmRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFmRoomEndBinding>inflateInternal(inflater, R.layout.activity_fm_room_end, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_fm_room_end; the cast expects the base bind to
   * return a binding for that layout.
   */
  public static ActivityFmRoomEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFmRoomEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFmRoomEndBinding)bind(component, view, R.layout.activity_fm_room_end);
  }
}
