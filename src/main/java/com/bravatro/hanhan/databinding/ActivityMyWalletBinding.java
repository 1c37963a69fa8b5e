/*
 * Wraps the wallet layout with plain view binding, with no variables and no rebinding. bind looks
 * up six required children by id under the root and binds the included balance layout into its own
 * binding. It then builds a holder whose fields are final. Lookups run in order and stop at the
 * first missing id, whose resource name goes into the thrown exception. inflate never attaches
 * during inflation and adds the root itself when asked.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

/**
 * View binding for activity_my_wallet.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLinkCs;

  /**
   * Holds the included layout's own binding instead of a raw view.
   */
  @NonNull
  public final IncludeMyWalletBalanceBinding layoutBalance;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCopyWechat;

  @NonNull
  public final TextView tvWechat;

  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLinkCs, @NonNull IncludeMyWalletBalanceBinding layoutBalance, @NonNull RecyclerView recyclerView, @NonNull TextView tvAgreement, @NonNull TextView tvCopyWechat, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivLinkCs = ivLinkCs;
    this.layoutBalance = layoutBalance;
    this.recyclerView = recyclerView;
    this.tvAgreement = tvAgreement;
    this.tvCopyWechat = tvCopyWechat;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view below, so inflate returns the new root rather than the
    // parent, which bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the code after the block can name the one that was missing.
    int id;
    // Each break leaves this block with id set to the failed lookup and skips the return.
    missingId: {
      id = R.id.iv_link_cs;
      ImageView ivLinkCs = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkCs == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      View layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }
      // Binds the included layout through its own bind, which handles that layout's children.
      IncludeMyWalletBalanceBinding binding_layoutBalance = IncludeMyWalletBalanceBinding.bind(layoutBalance);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_copy_wechat;
      TextView tvCopyWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMyWalletBinding((LinearLayout) rootView, ivLinkCs, binding_layoutBalance, recyclerView, tvAgreement, tvCopyWechat, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_wechat is absent, the first five lookups pass, id is R.id.tv_wechat, and the
    // message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
