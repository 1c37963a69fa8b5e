/*
 * Holds direct references to the views of the okl_page_layout resource, so callers read btnLogin,
 * checkbox, tvPhone and the rest as fields instead of looking them up again. Either inflate
 * overload creates the view tree and hands its root to bind, which finds each of the ten child
 * views by id and builds the instance. bind can also be called alone on a tree that is already
 * inflated. Every field is final and set once in the constructor, so one instance always maps one
 * inflated tree.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public final class OklPageLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecommends;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RTextView tvBack;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvPrivacy;

  public OklPageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox checkbox, @NonNull ImageView ivAppLogo, @NonNull ImageView ivBack,
      @NonNull ImageView ivRecommends, @NonNull LinearLayout llAgreement,
      @NonNull RTextView tvBack, @NonNull TextView tvPhone, @NonNull TextView tvPhoneType,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.ivAppLogo = ivAppLogo;
    this.ivBack = ivBack;
    this.ivRecommends = ivRecommends;
    this.llAgreement = llAgreement;
    this.tvBack = tvBack;
    this.tvPhone = tvPhone;
    this.tvPhoneType = tvPhoneType;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OklPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OklPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true: a given parent still
    // supplies layout params, and the root is added by hand below so that the root, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.okl_page_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OklPageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order and the first view not found ends the block, so the error names
    // only that first missing id even if later ones are missing too.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches only the descendants of rootView, never rootView itself; a null
      // result means no view with this id exists below the root.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_recommends;
      ImageView ivRecommends = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommends == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_back;
      RTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView tvPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneType == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new OklPageLayoutBinding((ConstraintLayout) rootView, btnLogin, checkbox, ivAppLogo,
          ivBack, ivRecommends, llAgreement, tvBack, tvPhone, tvPhoneType, tvPrivacy);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, so a missing tv_phone yields a name ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
