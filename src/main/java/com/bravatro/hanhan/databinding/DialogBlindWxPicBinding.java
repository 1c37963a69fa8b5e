/*
 * Holds typed references to the ImageView and TextView inside the dialog_blind_wx_pic layout, so
 * callers do not repeat ID lookups. Both inflate overloads end in bind, which looks up each child
 * by ID in a fixed order. If a child is not found, bind throws a NullPointerException naming the
 * first missing ID. On success the root is cast to FrameLayout, and the three references stay
 * fixed for the binding's lifetime.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogBlindWxPicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvSave;

  public DialogBlindWxPicBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWx,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivWx = ivWx;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindWxPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree, so the caller must add getRoot() to a parent or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindWxPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params only; attaching is
    // done by addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_blind_wx_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindWxPicBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out while id still holds the ID just tried, so the
    // message names exactly that view.
    missingId: {
      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogBlindWxPicBinding((FrameLayout) rootView, ivWx, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
