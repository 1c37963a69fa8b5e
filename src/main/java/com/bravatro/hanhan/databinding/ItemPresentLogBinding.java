/*
 * Holds typed references to the views of the item_present_log layout: two avatar images, gift and
 * heart icons, and content and count texts under a ConstraintLayout root. Both inflate overloads
 * lead into bind. bind looks up each child by id once and hands them all to the constructor, so
 * callers reach views through fields instead of repeated lookups.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

/**
 * Every field is non-null because bind builds an instance only after each child has been found.
 */
public final class ItemPresentLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar1Iv;

  @NonNull
  public final ShapeableImageView avatar2Iv;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatImageView giftIv;

  @NonNull
  public final AppCompatImageView heartIv;

  @NonNull
  public final AppCompatTextView numTv;

  public ItemPresentLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar1Iv, @NonNull ShapeableImageView avatar2Iv,
      @NonNull AppCompatTextView contentTv, @NonNull AppCompatImageView giftIv,
      @NonNull AppCompatImageView heartIv, @NonNull AppCompatTextView numTv) {
    this.rootView = rootView;
    this.avatar1Iv = avatar1Iv;
    this.avatar2Iv = avatar2Iv;
    this.contentTv = contentTv;
    this.giftIv = giftIv;
    this.heartIv = heartIv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresentLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_present_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresentLogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.avatar1Iv;
      ShapeableImageView avatar1Iv = ViewBindings.findChildViewById(rootView, id);
      if (avatar1Iv == null) {
        break missingId;
      }

      id = R.id.avatar2Iv;
      ShapeableImageView avatar2Iv = ViewBindings.findChildViewById(rootView, id);
      if (avatar2Iv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.giftIv;
      AppCompatImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.heartIv;
      AppCompatImageView heartIv = ViewBindings.findChildViewById(rootView, id);
      if (heartIv == null) {
        break missingId;
      }

      id = R.id.numTv;
      AppCompatTextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      return new ItemPresentLogBinding((ConstraintLayout) rootView, avatar1Iv, avatar2Iv,
          contentTv, giftIv, heartIv, numTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
