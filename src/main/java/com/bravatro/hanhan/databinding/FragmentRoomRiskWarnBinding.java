/*
 * Abstract data-binding class for the fragment_room_risk_warn layout, holding an ImageView, a
 * content TextView, a title TextView and a ShapeTextView action view as final fields. A concrete
 * subclass does the construction. The static inflate and bind overloads route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class FragmentRoomRiskWarnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView vAction;

  /**
   * The parameter order is image, content, title, action, which differs from the id order in the
   * subclass's map, so the subclass passes its array slots out of sequence to match.
   */
  public FragmentRoomRiskWarnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView10, TextView tvContent, TextView tvTitle,
      ShapeTextView vAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vAction = vAction;
  }

  @NonNull
  public static FragmentRoomRiskWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomRiskWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding class the library registered for this layout id; attachToRoot matters
    // only when root is non-null.
    return ViewDataBinding.<FragmentRoomRiskWarnBinding>inflateInternal(inflater, R.layout.fragment_room_risk_warn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomRiskWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomRiskWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the result's root has no parent until the caller adds it.
    return ViewDataBinding.<FragmentRoomRiskWarnBinding>inflateInternal(inflater, R.layout.fragment_room_risk_warn, null, false, component);
  }

  public static FragmentRoomRiskWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomRiskWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_room_risk_warn.
    return (FragmentRoomRiskWarnBinding)bind(component, view, R.layout.fragment_room_risk_warn);
  }
}
