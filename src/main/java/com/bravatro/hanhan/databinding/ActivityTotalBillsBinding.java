/*
 * Holds direct references to the total bills screen's root LinearLayout, its seven BillItemView
 * rows and its TitleBar. inflate creates the activity_total_bills hierarchy and hands it to bind,
 * which looks up each child by id and builds the binding only when all eight are found. There are
 * no variables or rebinding, and the references are fixed once at construction.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.bills.widget.BillItemView;

public final class ActivityTotalBillsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BillItemView billItemCharge;

  @NonNull
  public final BillItemView billItemChat;

  @NonNull
  public final BillItemView billItemExpend;

  @NonNull
  public final BillItemView billItemGem;

  @NonNull
  public final BillItemView billItemIncome;

  @NonNull
  public final BillItemView billItemRed;

  @NonNull
  public final BillItemView billItemWithdraw;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Arguments are stored as given, and bind is the path that checks them.
   */
  public ActivityTotalBillsBinding(@NonNull LinearLayout rootView,
      @NonNull BillItemView billItemCharge, @NonNull BillItemView billItemChat,
      @NonNull BillItemView billItemExpend, @NonNull BillItemView billItemGem,
      @NonNull BillItemView billItemIncome, @NonNull BillItemView billItemRed,
      @NonNull BillItemView billItemWithdraw, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.billItemCharge = billItemCharge;
    this.billItemChat = billItemChat;
    this.billItemExpend = billItemExpend;
    this.billItemGem = billItemGem;
    this.billItemIncome = billItemIncome;
    this.billItemRed = billItemRed;
    this.billItemWithdraw = billItemWithdraw;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned root as the inflated view
    // itself, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_total_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is missing from the inflated layout.
    return bind(root);
  }

  @NonNull
  public static ActivityTotalBillsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in a fixed order, so only the first missing id is reported even when several are
    // absent.
    missingId: {
      id = R.id.bill_item_charge;
      // findChildViewById searches below rootView, not rootView itself.
      BillItemView billItemCharge = ViewBindings.findChildViewById(rootView, id);
      if (billItemCharge == null) {
        break missingId;
      }

      id = R.id.bill_item_chat;
      BillItemView billItemChat = ViewBindings.findChildViewById(rootView, id);
      if (billItemChat == null) {
        break missingId;
      }

      id = R.id.bill_item_expend;
      BillItemView billItemExpend = ViewBindings.findChildViewById(rootView, id);
      if (billItemExpend == null) {
        break missingId;
      }

      id = R.id.bill_item_gem;
      BillItemView billItemGem = ViewBindings.findChildViewById(rootView, id);
      if (billItemGem == null) {
        break missingId;
      }

      id = R.id.bill_item_income;
      BillItemView billItemIncome = ViewBindings.findChildViewById(rootView, id);
      if (billItemIncome == null) {
        break missingId;
      }

      id = R.id.bill_item_red;
      BillItemView billItemRed = ViewBindings.findChildViewById(rootView, id);
      if (billItemRed == null) {
        break missingId;
      }

      id = R.id.bill_item_withdraw;
      BillItemView billItemWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (billItemWithdraw == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ActivityTotalBillsBinding((LinearLayout) rootView, billItemCharge, billItemChat,
          billItemExpend, billItemGem, billItemIncome, billItemRed, billItemWithdraw, titleBar);
    }
    // This line is only reached by a break: for example, with bill_item_gem absent, id holds
    // R.id.bill_item_gem and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
