/*
 * Holds direct references to the views of the dialog_videoroommicuser layout, found once by id,
 * with no variables or observers. inflate creates the layout and passes it to bind, which looks up
 * each required child in turn and either builds the binding or throws, naming the first id it
 * could not find. The header_videoing child is an included layout wrapped in its own
 * ItemRecyVideoUserBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogVideoroommicuserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ItemRecyVideoUserBinding headerVideoing;

  @NonNull
  public final RecyclerView recyVideoUser;

  @NonNull
  public final TextView tvEmptyUser;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserList;

  @NonNull
  public final View viewLine;

  /**
   * Receives views already found by bind; rootView and clRoot are the same object.
   */
  public DialogVideoroommicuserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clRoot,
      @NonNull ItemRecyVideoUserBinding headerVideoing, @NonNull RecyclerView recyVideoUser,
      @NonNull TextView tvEmptyUser, @NonNull TextView tvTitle, @NonNull TextView tvUserList,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clRoot = clRoot;
    this.headerVideoing = headerVideoing;
    this.recyVideoUser = recyVideoUser;
    this.tvEmptyUser = tvEmptyUser;
    this.tvTitle = tvTitle;
    this.tvUserList = tvUserList;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoroommicuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but attach false, and the view is added afterwards;
   * attachToParent true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static DialogVideoroommicuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_videoroommicuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoroommicuserBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id holding the
    // view that was missing and control falls through to the exception.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // No lookup is done because clRoot is the root itself; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.header_videoing;
      View headerVideoing = ViewBindings.findChildViewById(rootView, id);
      if (headerVideoing == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, whose bind does its own required-view
      // checks.
      ItemRecyVideoUserBinding binding_headerVideoing = ItemRecyVideoUserBinding.bind(headerVideoing);

      id = R.id.recy_video_user;
      RecyclerView recyVideoUser = ViewBindings.findChildViewById(rootView, id);
      if (recyVideoUser == null) {
        break missingId;
      }

      id = R.id.tv_empty_user;
      TextView tvEmptyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_list;
      TextView tvUserList = ViewBindings.findChildViewById(rootView, id);
      if (tvUserList == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast again for the rootView field.
      return new DialogVideoroommicuserBinding((ConstraintLayout) rootView, barrier, clRoot,
          binding_headerVideoing, recyVideoUser, tvEmptyUser, tvTitle, tvUserList, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
