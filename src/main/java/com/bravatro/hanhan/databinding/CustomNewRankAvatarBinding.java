/*
 * Holds typed references to the views of the rank-avatar layout: an avatar image, its background,
 * a badge, name and value texts, a spacer and a guideline. inflate adds the layout's views
 * directly into the given parent, then bind looks them up inside that parent, so the parent itself
 * becomes the binding's root. bind checks the seven views in a fixed order and stops at the first
 * one absent, throwing with that view's resource name. A binding object is returned only when all
 * seven are found.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

import java.util.Objects;

public final class CustomNewRankAvatarBinding implements ViewBinding {
  /**
   * Not a freshly inflated view: it is the parent passed to inflate or the view handed to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView avatar1Iv;

  @NonNull
  public final AppCompatImageView avatarBg1Iv;

  @NonNull
  public final AppCompatImageView badgeIv1;

  @NonNull
  public final TextView name1Tv;

  @NonNull
  public final Space space1;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView value1Tv;

  public CustomNewRankAvatarBinding(@NonNull View rootView,
      @NonNull ShapeableImageView avatar1Iv, @NonNull AppCompatImageView avatarBg1Iv,
      @NonNull AppCompatImageView badgeIv1, @NonNull TextView name1Tv, @NonNull Space space1,
      @NonNull Guideline topLine, @NonNull TextView value1Tv) {
    this.rootView = rootView;
    this.avatar1Iv = avatar1Iv;
    this.avatarBg1Iv = avatarBg1Iv;
    this.badgeIv1 = badgeIv1;
    this.name1Tv = name1Tv;
    this.space1 = space1;
    this.topLine = topLine;
    this.value1Tv = value1Tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNewRankAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because inflation adds the views to it and bind then searches it as
    // the root; without a parent there is nothing to return.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflated views are added to parent, and the
    // parent, not a new view, is what bind searches.
    inflater.inflate(R.layout.custom_new_rank_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomNewRankAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path with id still holding the lookup that
    // failed; e.g. if badgeIv1 is absent, id is R.id.badgeIv1 and the message names that resource.
    missingId: {
      id = R.id.avatar1Iv;
      ShapeableImageView avatar1Iv = ViewBindings.findChildViewById(rootView, id);
      if (avatar1Iv == null) {
        break missingId;
      }

      id = R.id.avatarBg1Iv;
      AppCompatImageView avatarBg1Iv = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg1Iv == null) {
        break missingId;
      }

      id = R.id.badgeIv1;
      AppCompatImageView badgeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv1 == null) {
        break missingId;
      }

      id = R.id.name1Tv;
      TextView name1Tv = ViewBindings.findChildViewById(rootView, id);
      if (name1Tv == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.value1Tv;
      TextView value1Tv = ViewBindings.findChildViewById(rootView, id);
      if (value1Tv == null) {
        break missingId;
      }

      return new CustomNewRankAvatarBinding(rootView, avatar1Iv, avatarBg1Iv, badgeIv1, name1Tv,
          space1, topLine, value1Tv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
