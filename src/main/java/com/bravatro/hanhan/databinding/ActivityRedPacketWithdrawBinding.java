/*
 * Holds typed references to the views of the activity_red_packet_withdraw layout. These are the
 * withdraw buttons, the zhifubao rows and icons, the amount and tip text fields, a RecyclerView
 * and a title bar. inflate creates the layout and passes its root to bind, which looks up each of
 * the sixteen child views by id. bind returns a binding only when all of them are found. Otherwise
 * it throws NullPointerException naming the first id it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

/**
 * 提现、绑定支付宝
 */

public final class ActivityRedPacketWithdrawBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts it to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnWithdraw;

  @NonNull
  public final SuperTextView btnWithdrawUn;

  @NonNull
  public final LinearLayout llyZhifubaoUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlyBinder;

  @NonNull
  public final RelativeLayout rlyBinderSucceed;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDiamondNumWithdraw;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserZhifubao;

  @NonNull
  public final TextView tvUserZhifubaoName;

  @NonNull
  public final TextView tvUsers;

  @NonNull
  public final ImageView zhifubao;

  @NonNull
  public final ImageView zhifubaoUn;

  /**
   * Stores the views as given, with no lookups or checks; bind is the path that verifies them.
   */
  public ActivityRedPacketWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnWithdraw, @NonNull SuperTextView btnWithdrawUn,
      @NonNull LinearLayout llyZhifubaoUser, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlyBinder, @NonNull RelativeLayout rlyBinderSucceed,
      @NonNull TitleBar titleBar, @NonNull TextView tvDiamondNumWithdraw,
      @NonNull TextView tvRedNum, @NonNull TextView tvTip, @NonNull TextView tvUserName,
      @NonNull TextView tvUserZhifubao, @NonNull TextView tvUserZhifubaoName,
      @NonNull TextView tvUsers, @NonNull ImageView zhifubao, @NonNull ImageView zhifubaoUn) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.btnWithdrawUn = btnWithdrawUn;
    this.llyZhifubaoUser = llyZhifubaoUser;
    this.recyclerView = recyclerView;
    this.rlyBinder = rlyBinder;
    this.rlyBinderSucceed = rlyBinderSucceed;
    this.titleBar = titleBar;
    this.tvDiamondNumWithdraw = tvDiamondNumWithdraw;
    this.tvRedNum = tvRedNum;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
    this.tvUserZhifubao = tvUserZhifubao;
    this.tvUserZhifubaoName = tvUserZhifubaoName;
    this.tvUsers = tvUsers;
    this.zhifubao = zhifubao;
    this.zhifubaoUn = zhifubaoUn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, not the parent, so bind
    // always receives the root. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_red_packet_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // searched, so the error below names that exact view. When every lookup succeeds, the method
    // returns from inside the block.
    missingId: {
      id = R.id.btn_withdraw;
      // findChildViewById searches the views below rootView. A null result means the layout lacks
      // this id.
      SuperTextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_un;
      SuperTextView btnWithdrawUn = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawUn == null) {
        break missingId;
      }

      id = R.id.lly_zhifubao_user;
      LinearLayout llyZhifubaoUser = ViewBindings.findChildViewById(rootView, id);
      if (llyZhifubaoUser == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rly_binder;
      RelativeLayout rlyBinder = ViewBindings.findChildViewById(rootView, id);
      if (rlyBinder == null) {
        break missingId;
      }

      id = R.id.rly_binder_succeed;
      RelativeLayout rlyBinderSucceed = ViewBindings.findChildViewById(rootView, id);
      if (rlyBinderSucceed == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_diamondNum_withdraw;
      TextView tvDiamondNumWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNumWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_red_num;
      TextView tvRedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_zhifubao;
      TextView tvUserZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (tvUserZhifubao == null) {
        break missingId;
      }

      id = R.id.tv_user_zhifubao_name;
      TextView tvUserZhifubaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserZhifubaoName == null) {
        break missingId;
      }

      id = R.id.tv_users;
      TextView tvUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvUsers == null) {
        break missingId;
      }

      id = R.id.zhifubao;
      ImageView zhifubao = ViewBindings.findChildViewById(rootView, id);
      if (zhifubao == null) {
        break missingId;
      }

      id = R.id.zhifubao_un;
      ImageView zhifubaoUn = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoUn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityRedPacketWithdrawBinding((LinearLayout) rootView, btnWithdraw,
          btnWithdrawUn, llyZhifubaoUser, recyclerView, rlyBinder, rlyBinderSucceed, titleBar,
          tvDiamondNumWithdraw, tvRedNum, tvTip, tvUserName, tvUserZhifubao, tvUserZhifubaoName,
          tvUsers, zhifubao, zhifubaoUn);
    }
    // getResourceName turns the numeric id into its full name for the message. For example, a
    // missing tv_tip yields a message ending in ":id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
