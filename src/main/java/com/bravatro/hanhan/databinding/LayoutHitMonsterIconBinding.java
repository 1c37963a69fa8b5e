/*
 * Holds direct references to the three required child views of layout_hit_monster_icon under its
 * ConstraintLayout root, with no variables and no rebinding. inflate builds the view tree and
 * hands it to bind. bind looks up each child by id and either returns a binding or throws a
 * NullPointerException naming the first id it could not find. Callers keep the binding and read
 * its public fields instead of searching the tree again.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

/**
 * View binding for layout_hit_monster_icon.
 */
public final class LayoutHitMonsterIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final com.bravatro.hanhan.avroom.widget.MoveConstraintLayout clHitMonster;

  @NonNull
  public final ImageView ivHitMonster;

  @NonNull
  public final TextView tvHitMonsterTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutHitMonsterIconBinding(@NonNull ConstraintLayout rootView, @NonNull com.bravatro.hanhan.avroom.widget.MoveConstraintLayout clHitMonster, @NonNull ImageView ivHitMonster, @NonNull TextView tvHitMonsterTime) {
    this.rootView = rootView;
    this.clHitMonster = clHitMonster;
    this.ivHitMonster = ivHitMonster;
    this.tvHitMonsterTime = tvHitMonsterTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHitMonsterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHitMonsterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate would
    // otherwise return the parent. The view is added by hand below, so root stays the inflated
    // layout itself.
    View root = inflater.inflate(R.layout.layout_hit_monster_icon, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHitMonsterIconBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, and a break leaves the block with id
    // holding the first missing view. For example, if iv_hit_monster and tv_hit_monster_time are
    // both absent, the message names iv_hit_monster.
    missingId: {
      id = R.id.cl_hit_monster;
      // findChildViewById searches below rootView, so a matching id on the root itself does not
      // count.
      com.bravatro.hanhan.avroom.widget.MoveConstraintLayout clHitMonster = ViewBindings.findChildViewById(rootView, id);
      if (clHitMonster == null) {
        break missingId;
      }

      id = R.id.iv_hit_monster;
      ImageView ivHitMonster = ViewBindings.findChildViewById(rootView, id);
      if (ivHitMonster == null) {
        break missingId;
      }

      id = R.id.tv_hit_monster_time;
      TextView tvHitMonsterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHitMonsterTime == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutHitMonsterIconBinding((ConstraintLayout) rootView, clHitMonster, ivHitMonster, tvHitMonsterTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
