/*
 * Holds the views of a withdraw-option list row: a RelativeLayout root with a gold-amount text and
 * a money text. inflate creates the row and passes its root to bind. bind finds the two children
 * by id and throws a NullPointerException naming the first one missing. It also exposes the root
 * as selectWithdraw.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.DMTextView;

public final class WithdrawItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DMTextView itemChargeGold;

  @NonNull
  public final TextView itemChargeMoney;

  @NonNull
  public final RelativeLayout selectWithdraw;

  public WithdrawItemBinding(@NonNull RelativeLayout rootView, @NonNull DMTextView itemChargeGold,
      @NonNull TextView itemChargeMoney, @NonNull RelativeLayout selectWithdraw) {
    this.rootView = rootView;
    this.itemChargeGold = itemChargeGold;
    this.itemChargeMoney = itemChargeMoney;
    this.selectWithdraw = selectWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. It is added to parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.withdraw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, so the exception message
    // can name it.
    missingId: {
      id = R.id.item_charge_gold;
      DMTextView itemChargeGold = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeGold == null) {
        break missingId;
      }

      id = R.id.item_charge_money;
      TextView itemChargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeMoney == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout.
      RelativeLayout selectWithdraw = (RelativeLayout) rootView;

      return new WithdrawItemBinding((RelativeLayout) rootView, itemChargeGold, itemChargeMoney,
          selectWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
