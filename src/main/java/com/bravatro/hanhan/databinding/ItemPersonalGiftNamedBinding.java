/*
 * Declares the holder for a named-gift cell: the bound GiftNamedBean plus seven views, among them
 * the sender avatar, a check box, two RView widgets, the root ratio layout and two text views.
 * Each static inflate overload resolves to inflateInternal with item_personal_gift_named and uses
 * the default binding component when none is passed. bind attaches to a view that has already been
 * inflated from that layout. The concrete subclass supplies the views to the constructor and
 * assigns mData when the data variable is set.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout;
import com.bravatro.hanhan.ui.widget.RImageView;
import com.bravatro.xchat_android_core.user.GiftNamedBean;

public abstract class ItemPersonalGiftNamedBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The current item; the subclass's bind pass reads it, and it stays null until setData is
   * called.
   */
  @Bindable
  public GiftNamedBean mData;

  @NonNull
  public final RImageView mAvatar;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final RView mRView;

  @NonNull
  public final CustomRatioConstraintLayout recyclerView;

  @NonNull
  public final RView top1;

  @NonNull
  public final TextView top2;

  @NonNull
  public final TextView tvSend;

  /**
   * The argument order must match the order in which the subclass passes its located views;
   * swapping the two TextView or the two RView arguments would still compile but would bind the
   * wrong views.
   */
  public ItemPersonalGiftNamedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView mAvatar, CheckBox mCheckBox, RView mRView,
      CustomRatioConstraintLayout recyclerView, RView top1, TextView top2, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatar = mAvatar;
    this.mCheckBox = mCheckBox;
    this.mRView = mRView;
    this.recyclerView = recyclerView;
    this.top1 = top1;
    this.top2 = top2;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ItemPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_gift_named, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalGiftNamedBinding>inflateInternal(inflater, R.layout.item_personal_gift_named, null, false, component);
  }

  public static ItemPersonalGiftNamedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalGiftNamedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_personal_gift_named.
    return (ItemPersonalGiftNamedBinding)bind(component, view, R.layout.item_personal_gift_named);
  }
}
