/*
 * Wraps the micro view layout, whose views are inflated straight into a caller-supplied parent.
 * That parent becomes the binding's root, so its type is only known as View. bind resolves four
 * required children in a fixed order: fl_party, iv_state, recycler_view, then tv_select. It stores
 * them in final fields, and the first one it cannot find ends the lookup with an exception naming
 * that id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.DeliverTouchRecyclerView;

public final class LayoutMicroViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout flParty;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final DeliverTouchRecyclerView recyclerView;

  @NonNull
  public final TextView tvSelect;

  public LayoutMicroViewBinding(@NonNull View rootView, @NonNull LinearLayout flParty,
      @NonNull ImageView ivState, @NonNull DeliverTouchRecyclerView recyclerView,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.flParty = flParty;
    this.ivState = ivState;
    this.recyclerView = recyclerView;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMicroViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout has no standalone root of its own to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Using the two-argument inflate attaches the inflated views to parent directly.
    inflater.inflate(R.layout.layout_micro_view, parent);
    // Binds the parent rather than the inflate result, because the children now live directly
    // under the parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutMicroViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before searching. A break therefore leaves id
    // pointing at the first child that was not found.
    missingId: {
      id = R.id.fl_party;
      LinearLayout flParty = ViewBindings.findChildViewById(rootView, id);
      if (flParty == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DeliverTouchRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so none of the final fields is null.
      return new LayoutMicroViewBinding(rootView, flParty, ivState, recyclerView, tvSelect);
    }
    // For example, if iv_state is absent the message names iv_state, and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
