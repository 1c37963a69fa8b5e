/*
 * Gives typed access to the activity_addinfo2 layout: nineteen views held as final fields, plus
 * one bindable click listener. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, called with the layout id. The shorter overloads fill in
 * DataBindingUtil's default component. A concrete subclass does the view lookup and implements
 * setClick, which records the listener and schedules a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;

public abstract class ActivityAddinfo2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvBirthHint;

  @NonNull
  public final TextView tvGenderTip;

  @NonNull
  public final ClearableEditTextWithIcon tvNick;

  @NonNull
  public final TextView tvRandomName;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final ShapeTextView vAddPicture;

  @NonNull
  public final ShapeView vMask;

  @NonNull
  public final ConstraintLayout vgHead;

  @NonNull
  public final LinearLayout vgNick;

  @Bindable
  public View.OnClickListener mClick;

  /**
   * The view parameters are in alphabetical order by field name. The implementing class passes
   * them by position, so reordering them here without changing its casts would put views in the
   * wrong fields.
   */
  public ActivityAddinfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, EditText edtCode, TextView okBtn, RadioButton rbFemale,
      RadioButton rbMale, RadioGroup rgGender, RecyclerView rvAvatar, TitleBar titleBar,
      TextView tvBirth, TextView tvBirthHint, TextView tvGenderTip,
      ClearableEditTextWithIcon tvNick, TextView tvRandomName, TextView tvTip1, TextView tvTip2,
      ShapeTextView vAddPicture, ShapeView vMask, ConstraintLayout vgHead, LinearLayout vgNick) {
    // _localFieldCount is the number of observable fields the base class tracks; the implementing
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.edtCode = edtCode;
    this.okBtn = okBtn;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.rvAvatar = rvAvatar;
    this.titleBar = titleBar;
    this.tvBirth = tvBirth;
    this.tvBirthHint = tvBirthHint;
    this.tvGenderTip = tvGenderTip;
    this.tvNick = tvNick;
    this.tvRandomName = tvRandomName;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.vAddPicture = vAddPicture;
    this.vMask = vMask;
    this.vgHead = vgHead;
    this.vgNick = vgNick;
  }

  /**
   * This is left abstract so the implementation can set a dirty bit and request a rebind as well
   * as store the value.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static ActivityAddinfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's app-wide default component and then takes the (inflater, component)
    // route, so no parent is given.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddinfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddinfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this layout ends here, with the activity_addinfo2 id telling the base
    // class which layout to inflate and bind.
    return ViewDataBinding.<ActivityAddinfo2Binding>inflateInternal(inflater, R.layout.activity_addinfo2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddinfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root element's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivityAddinfo2Binding>inflateInternal(inflater, R.layout.activity_addinfo2, null, false, component);
  }

  public static ActivityAddinfo2Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddinfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for this view. The cast assumes the view
    // came from activity_addinfo2.
    return (ActivityAddinfo2Binding)bind(component, view, R.layout.activity_addinfo2);
  }
}
