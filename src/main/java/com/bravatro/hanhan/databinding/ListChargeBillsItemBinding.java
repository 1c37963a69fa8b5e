/*
 * Holds typed references to the three text views of a charge bill list row, whose root is a
 * RelativeLayout. Both inflate overloads funnel into bind, which finds the time, gold and money
 * views by id in that order and throws as soon as one is missing.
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

public final class ListChargeBillsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  public ListChargeBillsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvChargeTime, @NonNull TextView tvGold, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvChargeTime = tvChargeTime;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChargeBillsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChargeBillsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params and root stays the row itself;
    // addView attaches afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_charge_bills_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChargeBillsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_charge_time;
      TextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other type than
      // RelativeLayout.
      return new ListChargeBillsItemBinding((RelativeLayout) rootView, tvChargeTime, tvGold,
          tvMoney);
    }
    // id still holds the first lookup that failed, so for a missing money view the message ends
    // with id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
