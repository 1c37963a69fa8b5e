/*
 * Exposes the seven id'd views of activity_cartoon_avatar as final fields, along with a bindable
 * click listener. Static factories inflate the layout or bind an existing view, filling in
 * DataBindingUtil's default component when none is given. ActivityCartoonAvatarBindingImpl
 * implements setClick, storing the listener in mClick and applying it to btnCamera at the next
 * rebind. None of the other six views is touched by that binding pass.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.activity_cartoon_avatar and its variables.
 */
public abstract class ActivityCartoonAvatarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final ImageView imgArtwork;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvCard3;

  /**
   * Read by getClick and by the implementation's rebind. Only setClick also marks it dirty, so
   * writing the field directly would not reach btnCamera until some other rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The argument order follows the slots 1 to 7 of the mapped bindings array, as the subclass
   * casts them. Each view is stored once.
   */
  protected ActivityCartoonAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCamera, ImageView imgArtwork, RelativeLayout rlCard, TextView tvBottomHint, TextView tvCard1, TextView tvCard2, TextView tvCard3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.imgArtwork = imgArtwork;
    this.rlCard = rlCard;
    this.tvBottomHint = tvBottomHint;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvCard3 = tvCard3;
  }

  /**
   * Implemented so that the change is flagged and a rebind is requested. Null removes the listener
   * from btnCamera at that rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCartoonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonAvatarBinding>inflateInternal(inflater, R.layout.activity_cartoon_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartoonAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonAvatarBinding>inflateInternal(inflater, R.layout.activity_cartoon_avatar, null, false, component);
  }

  public static ActivityCartoonAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_cartoon_avatar, because the result is cast to this
    // type.
    return (ActivityCartoonAvatarBinding)bind(component, view, R.layout.activity_cartoon_avatar);
  }
}
