/*
 * Wraps the list_item_my_wallet layout, whose root is a CardView, and exposes five of its children
 * as final fields. inflate builds the layout and passes the root to bind. bind looks up each child
 * by ID in order and either returns a complete binding or throws, naming the first ID it could not
 * find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.DMTextView;

public final class ListItemMyWalletBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayoutCompat goldLL;

  @NonNull
  public final DMTextView itemChargeGold;

  @NonNull
  public final TextView itemChargeMoney;

  @NonNull
  public final ConstraintLayout llSelector;

  @NonNull
  public final TextView tvTag;

  public ListItemMyWalletBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat goldLL, @NonNull DMTextView itemChargeGold,
      @NonNull TextView itemChargeMoney, @NonNull ConstraintLayout llSelector,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.goldLL = goldLL;
    this.itemChargeGold = itemChargeGold;
    this.itemChargeMoney = itemChargeMoney;
    this.llSelector = llSelector;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView root, not parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.list_item_my_wallet, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyWalletBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it holding the ID of the view that was
      // not found.
      id = R.id.goldLL;
      LinearLayoutCompat goldLL = ViewBindings.findChildViewById(rootView, id);
      if (goldLL == null) {
        break missingId;
      }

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

      id = R.id.ll_selector;
      ConstraintLayout llSelector = ViewBindings.findChildViewById(rootView, id);
      if (llSelector == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ListItemMyWalletBinding((CardView) rootView, goldLL, itemChargeGold,
          itemChargeMoney, llSelector, tvTag);
    }
    // Reached only after a break; the reported name is the resource name for the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
