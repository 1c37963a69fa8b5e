/*
 * Gives typed access to the views of the layout_the_one_gift_card layout: a card image and header
 * image, name and description text, a gift list, two containers and an RTextView. inflate builds
 * the tree and passes the root to bind. bind looks up eight children in a fixed order and only
 * then casts the root to FrameLayout to build the instance. A missing child stops bind with a
 * NullPointerException that names that child's id. Unlike the layouts with an llContainer field,
 * no field here refers to the root other than rootView.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.VImageView;

public final class LayoutTheOneGiftCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxBody;

  @NonNull
  public final LinearLayout boxOtherGift;

  /**
   * VImageView is an app class; bind casts the found view to it, so the view with this id must be
   * a VImageView or a subclass.
   */
  @NonNull
  public final VImageView ivCard;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardName;

  /**
   * RTextView comes from a third-party widget library. As with ivCard, bind casts to this type, so
   * a plain TextView with this id would throw ClassCastException.
   */
  @NonNull
  public final RTextView tvIknow;

  public LayoutTheOneGiftCardBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout boxBody,
      @NonNull LinearLayout boxOtherGift, @NonNull VImageView ivCard, @NonNull ImageView ivHeader,
      @NonNull RecyclerView rvGift, @NonNull TextView tvCardDesc, @NonNull TextView tvCardName,
      @NonNull RTextView tvIknow) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxOtherGift = boxOtherGift;
    this.ivCard = ivCard;
    this.ivHeader = ivHeader;
    this.rvGift = rvGift;
    this.tvCardDesc = tvCardDesc;
    this.tvCardName = tvCardName;
    this.tvIknow = tvIknow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTheOneGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortcut for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTheOneGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Passing false keeps the return value
    // equal to this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.layout_the_one_gift_card, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTheOneGiftCardBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
      // The lookups run from box_body to tv_iknow. The first view not found stops the search, and
      // its id goes into the error. For example, if the first seven are found and tv_iknow is
      // absent, the message names tv_iknow.
      id = R.id.box_body;
      LinearLayout boxBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_other_gift;
      LinearLayout boxOtherGift = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxOtherGift == null) {
        break missingId;
      }

      id = R.id.iv_card;
      // findChildViewById returns a plain View, so this cast is what checks the view's type. A
      // mismatch throws ClassCastException, not the missing-view error.
      VImageView ivCard = (VImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      // The RecyclerView is only bound here. Its adapter and layout manager are not set in this
      // code.
      RecyclerView rvGift = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_iknow;
      RTextView tvIknow = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIknow == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a FrameLayout
      // fails here and not earlier.
      return new LayoutTheOneGiftCardBinding((FrameLayout) rootView, boxBody, boxOtherGift, ivCard,
          ivHeader, rvGift, tvCardDesc, tvCardName, tvIknow);
    }
    // Only a break reaches this point. The id left there is expanded to its package:id/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
