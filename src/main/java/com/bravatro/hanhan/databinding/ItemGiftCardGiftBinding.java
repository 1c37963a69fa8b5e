/*
 * Abstract data-binding base for a gift-card prize row. It holds an icon, a name label, a time
 * label and the bound GiftCardGiftInfo, and the subclass fills in the binding work. The static
 * inflate and bind methods all route to the library with the item_gift_card_gift layout, using the
 * default binding component when none is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.VImageView;
import com.bravatro.xchat_android_core.bean.LoveGiftPacketInfo;

public abstract class ItemGiftCardGiftBinding extends ViewDataBinding {
  @Bindable
  public LoveGiftPacketInfo.GiftCardGiftInfo mCardGiftInfo;

  @NonNull
  public final VImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvTime;

  /**
   * Receives the icon, name and time views already located and cast by the subclass, in this
   * order.
   */
  public ItemGiftCardGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VImageView ivIcon, TextView tvName, RTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGiftCardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftCardGiftBinding>inflateInternal(inflater, R.layout.item_gift_card_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftCardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemGiftCardGiftBinding>inflateInternal(inflater, R.layout.item_gift_card_gift, null, false, component);
  }

  public static ItemGiftCardGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftCardGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result for this layout to this type.
    return (ItemGiftCardGiftBinding)bind(component, view, R.layout.item_gift_card_gift);
  }
}
