/*
 * Binds the withdraw screen's layout to typed view handles. inflate builds the view tree from
 * R.layout.activity_withdraw and hands its root to bind, which looks up fourteen child views by id
 * and passes them, with the root, to the constructor. Each handle is final and set once, so a
 * binding always reflects the tree it was built from. bind fails fast with a NullPointerException
 * naming the first id it could not find, so a caller never receives a binding with a null field.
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
 * Handles to the views declared in the layout.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout to fill this.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnWithdraw;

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
  public final TextView tvDiamondNums;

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
   * Takes views that are already resolved and does no lookup or null check itself, so a direct
   * caller must supply the same views bind would find.
   */
  public ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnWithdraw, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlyBinder, @NonNull RelativeLayout rlyBinderSucceed,
      @NonNull TitleBar titleBar, @NonNull TextView tvDiamondNumWithdraw,
      @NonNull TextView tvDiamondNums, @NonNull TextView tvTip, @NonNull TextView tvUserName,
      @NonNull TextView tvUserZhifubao, @NonNull TextView tvUserZhifubaoName,
      @NonNull TextView tvUsers, @NonNull ImageView zhifubao, @NonNull ImageView zhifubaoUn) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.recyclerView = recyclerView;
    this.rlyBinder = rlyBinder;
    this.rlyBinderSucceed = rlyBinderSucceed;
    this.titleBar = titleBar;
    this.tvDiamondNumWithdraw = tvDiamondNumWithdraw;
    this.tvDiamondNums = tvDiamondNums;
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
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while attaching
    // is left false and done by hand below; this keeps the returned view the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Lookups run in a fixed order, and each null result jumps out of the block. For example, if
    // rly_binder is absent, btn_withdraw and recyclerView are found, id is left at
    // R.id.rly_binder, and the error names that id.
    missingId: {
      id = R.id.btn_withdraw;
      SuperTextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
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

      id = R.id.tv_diamondNums;
      TextView tvDiamondNums = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNums == null) {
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

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnWithdraw, recyclerView,
          rlyBinder, rlyBinderSucceed, titleBar, tvDiamondNumWithdraw, tvDiamondNums, tvTip,
          tvUserName, tvUserZhifubao, tvUserZhifubaoName, tvUsers, zhifubao, zhifubaoUn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
