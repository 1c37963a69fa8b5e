/*
 * Gives typed access to the four views of layout_room_title_no_content and to a bindable click
 * listener. A binding is made either by inflating that layout or by attaching to a view already
 * inflated from it. Each short overload fills in DataBindingUtil's default component and delegates
 * to its deprecated twin, which hands R.layout.layout_room_title_no_content to ViewDataBinding so
 * that the matching concrete class is built.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class LayoutRoomTitleNoContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView vChangeRoom;

  /**
   * Only the subclass's setClick writes this field, and nothing in this class reads it.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The view fields are final and are set only here, so the subclass must find every view before
   * it calls this constructor. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public LayoutRoomTitleNoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roomMore, ConstraintLayout titleRoot, TextView tvTitle, ShapeTextView vChangeRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomMore = roomMore;
    this.titleRoot = titleRoot;
    this.tvTitle = tvTitle;
    this.vChangeRoom = vChangeRoom;
  }

  @NonNull
  public static LayoutRoomTitleNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<LayoutRoomTitleNoContentBinding>inflateInternal(inflater, R.layout.layout_room_title_no_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomTitleNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<LayoutRoomTitleNoContentBinding>inflateInternal(inflater, R.layout.layout_room_title_no_content, null, false, component);
  }

  public static LayoutRoomTitleNoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomTitleNoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the concrete class, so the cast holds only when
    // view is the root of this layout.
    return (LayoutRoomTitleNoContentBinding)bind(component, view, R.layout.layout_room_title_no_content);
  }
}
