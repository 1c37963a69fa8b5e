/*
 * Wraps the item_buy_head_price layout: a ConstraintLayout root with two Space views, two
 * TextViews and a plain View. bind looks the five children up in the fixed order dayTopSpace,
 * dayTv, priceTopSpace, priceTv, selectView. Any absent child ends the lookups with an exception
 * naming it. Otherwise the views are stored in final fields, and callers read those fields after
 * either inflate overload or bind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemBuyHeadPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space dayTopSpace;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final Space priceTopSpace;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final View selectView;

  /**
   * The constructor stores the views as given and checks none of them. Only bind guarantees that
   * each one is present.
   */
  public ItemBuyHeadPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space dayTopSpace, @NonNull TextView dayTv, @NonNull Space priceTopSpace,
      @NonNull TextView priceTv, @NonNull View selectView) {
    this.rootView = rootView;
    this.dayTopSpace = dayTopSpace;
    this.dayTv = dayTv;
    this.priceTopSpace = priceTopSpace;
    this.priceTv = priceTv;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyHeadPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyHeadPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_buy_head_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyHeadPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups stop at the first absent view. If both priceTv and selectView were missing, only
      // priceTv would appear in the error.
      id = R.id.dayTopSpace;
      Space dayTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (dayTopSpace == null) {
        break missingId;
      }

      id = R.id.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.priceTopSpace;
      Space priceTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (priceTopSpace == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.selectView;
      // selectView is bound as a plain View, so a widget of any type with this id satisfies the
      // lookup.
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two views of the same
      // type, such as dayTopSpace and priceTopSpace, would compile but point each field at the
      // wrong view.
      return new ItemBuyHeadPriceBinding((ConstraintLayout) rootView, dayTopSpace, dayTv,
          priceTopSpace, priceTv, selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
