/*
 * Binds the four children of the dialog_gacha_machine_rank layout to final fields: an image view,
 * a plain view, a RecyclerView and a SmartRefreshLayout. inflate builds the view tree and passes
 * its root to bind. bind resolves bgIv, closeView, rcv and refresh in that order and constructs
 * the binding only when all four are found. Otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public final class DialogGachaMachineRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final View closeView;

  @NonNull
  public final RecyclerView rcv;

  /**
   * The type comes from the SmartRefresh library. The assignment in bind throws ClassCastException
   * if the view under this ID is a different class.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  public DialogGachaMachineRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull View closeView, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.closeView = closeView;
    this.rcv = rcv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGachaMachineRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGachaMachineRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. A true attachToParent
    // calls addView on parent and so requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gacha_machine_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGachaMachineRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // If only refresh is absent, the first three lookups succeed, id ends as R.id.refresh, and the
    // thrown message names that entry.
    missingId: {
      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogGachaMachineRankBinding((ConstraintLayout) rootView, bgIv, closeView, rcv,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
