/*
 * Gives typed access to the EditText and the character-count TextView of activity_room_info_edit.
 * Each inflate overload inflates the layout by its id through ViewDataBinding, and bind wraps a
 * view already inflated from it. Both return the concrete binding, whose constructor sets the two
 * final fields once. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones.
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

/**
 * Holds the id'd views of R.layout.activity_room_info_edit.
 */
public abstract class ActivityRoomInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Called by the concrete binding with the views it located, in the order editText, tvTextCount.
   */
  protected ActivityRoomInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tvTextCount = tvTextCount;
  }

  @NonNull
  public static ActivityRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomInfoEditBinding>inflateInternal(inflater, R.layout.activity_room_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityRoomInfoEditBinding>inflateInternal(inflater, R.layout.activity_room_info_edit, null, false, component);
  }

  public static ActivityRoomInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_room_info_edit.
    return (ActivityRoomInfoEditBinding)bind(component, view, R.layout.activity_room_info_edit);
  }
}
