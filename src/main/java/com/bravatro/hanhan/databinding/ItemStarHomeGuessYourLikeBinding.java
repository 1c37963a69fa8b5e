/*
 * Holds typed references to the views of the item_star_home_guess_your_like layout. The root is a
 * ConstraintLayout holding an avatar image, the nameTv and hotTv texts, the tagIv and hotIv
 * images, the memberRcv RecyclerView and five guidelines. A caller gets an instance from inflate,
 * which inflates the layout and hands its root to bind, or by calling bind on a view that is
 * already inflated. bind resolves every child by id and either returns a binding with all fields
 * set or throws, so a returned instance holds no null field.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

/**
 * Every field is final and set once by the constructor. The constructor checks nothing, so a
 * caller that builds an instance without bind must supply non-null views itself.
 */
public final class ItemStarHomeGuessYourLikeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarIv;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final AppCompatImageView hotIv;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final RecyclerView memberRcv;

  @NonNull
  public final Guideline memberTLine;

  @NonNull
  public final Guideline nameTLine;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final AppCompatImageView tagIv;

  @NonNull
  public final Guideline topLine;

  public ItemStarHomeGuessYourLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarIv, @NonNull Guideline endLine,
      @NonNull AppCompatImageView hotIv, @NonNull TextView hotTv,
      @NonNull RecyclerView memberRcv, @NonNull Guideline memberTLine,
      @NonNull Guideline nameTLine, @NonNull TextView nameTv, @NonNull Guideline startLine,
      @NonNull AppCompatImageView tagIv, @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.endLine = endLine;
    this.hotIv = hotIv;
    this.hotTv = hotTv;
    this.memberRcv = memberRcv;
    this.memberTLine = memberTLine;
    this.nameTLine = nameTLine;
    this.nameTv = nameTv;
    this.startLine = startLine;
    this.tagIv = tagIv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarHomeGuessYourLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarHomeGuessYourLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps attaching under this method's control,
    // while the parent still supplies layout params for the root. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_star_home_guess_your_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemStarHomeGuessYourLikeBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw below, with id
    // still holding the id that failed; the success path returns from inside the block. For
    // example, if nameTv is absent, id ends as R.id.nameTv and the message names that resource.
    missingId: {
      id = R.id.avatarIv;
      // findChildViewById searches the root's children and their descendants, so these views may
      // sit at any depth under the root.
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.hotIv;
      AppCompatImageView hotIv = ViewBindings.findChildViewById(rootView, id);
      if (hotIv == null) {
        break missingId;
      }

      id = R.id.hotTv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.memberRcv;
      RecyclerView memberRcv = ViewBindings.findChildViewById(rootView, id);
      if (memberRcv == null) {
        break missingId;
      }

      id = R.id.memberTLine;
      Guideline memberTLine = ViewBindings.findChildViewById(rootView, id);
      if (memberTLine == null) {
        break missingId;
      }

      id = R.id.nameTLine;
      Guideline nameTLine = ViewBindings.findChildViewById(rootView, id);
      if (nameTLine == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.tagIv;
      AppCompatImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ItemStarHomeGuessYourLikeBinding((ConstraintLayout) rootView, avatarIv, endLine,
          hotIv, hotTv, memberRcv, memberTLine, nameTLine, nameTv, startLine, tagIv, topLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
