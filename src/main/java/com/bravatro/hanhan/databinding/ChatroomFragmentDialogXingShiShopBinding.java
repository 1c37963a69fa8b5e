/*
 * Binds the chatroom_fragment_dialog_xing_shi_shop layout to ten typed child views under a
 * ConstraintLayout root, among them two RecyclerViews, two tab images and a Flow helper. Callers
 * normally go through inflate, which creates the tree and delegates to bind. bind checks each id
 * in alphabetical field order and builds the immutable binding only when all ten resolve. A
 * missing id ends binding with a NullPointerException naming it, so no partially filled instance
 * exists.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ChatroomFragmentDialogXingShiShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgSelectedExchange;

  @NonNull
  public final ImageView bgSelectedMine;

  @NonNull
  public final ImageView bgShop;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The binding only stores the RecyclerView references; it sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView mineList;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final ImageView tabExchange;

  /**
   * tabLayout is a ConstraintLayout Flow, a virtual helper that positions the views it references
   * rather than drawing content of its own.
   */
  @NonNull
  public final Flow tabLayout;

  @NonNull
  public final ImageView tabMine;

  public ChatroomFragmentDialogXingShiShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgSelectedExchange, @NonNull ImageView bgSelectedMine,
      @NonNull ImageView bgShop, @NonNull FrameLayout emptyView, @NonNull ImageView ivClose,
      @NonNull RecyclerView mineList, @NonNull RecyclerView shopList,
      @NonNull ImageView tabExchange, @NonNull Flow tabLayout, @NonNull ImageView tabMine) {
    this.rootView = rootView;
    this.bgSelectedExchange = bgSelectedExchange;
    this.bgSelectedMine = bgSelectedMine;
    this.bgShop = bgShop;
    this.emptyView = emptyView;
    this.ivClose = ivClose;
    this.mineList = mineList;
    this.shopList = shopList;
    this.tabExchange = tabExchange;
    this.tabLayout = tabLayout;
    this.tabMine = tabMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied and nothing
   * is attached.
   */
  @NonNull
  public static ChatroomFragmentDialogXingShiShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching; the parent still supplies layout params, and
    // the addView below attaches the root only when requested.
    View root = inflater.inflate(R.layout.chatroom_fragment_dialog_xing_shi_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id that fails to resolve. For example, with shop_list and tab_mine both
   * absent, the block breaks at shop_list and the error names that id, never reaching tab_mine.
   */
  @NonNull
  public static ChatroomFragmentDialogXingShiShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_selected_exchange;
      ImageView bgSelectedExchange = ViewBindings.findChildViewById(rootView, id);
      if (bgSelectedExchange == null) {
        break missingId;
      }

      id = R.id.bg_selected_mine;
      ImageView bgSelectedMine = ViewBindings.findChildViewById(rootView, id);
      if (bgSelectedMine == null) {
        break missingId;
      }

      id = R.id.bg_shop;
      ImageView bgShop = ViewBindings.findChildViewById(rootView, id);
      if (bgShop == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mine_list;
      RecyclerView mineList = ViewBindings.findChildViewById(rootView, id);
      if (mineList == null) {
        break missingId;
      }

      id = R.id.shop_list;
      RecyclerView shopList = ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      id = R.id.tab_exchange;
      ImageView tabExchange = ViewBindings.findChildViewById(rootView, id);
      if (tabExchange == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      Flow tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      ImageView tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      // The root cast means this only works for a ConstraintLayout root; any other root type
      // throws ClassCastException after all children were found.
      return new ChatroomFragmentDialogXingShiShopBinding((ConstraintLayout) rootView,
          bgSelectedExchange, bgSelectedMine, bgShop, emptyView, ivClose, mineList, shopList,
          tabExchange, tabLayout, tabMine);
    }
    // The id left over from the broken block is the one reported, turned into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
