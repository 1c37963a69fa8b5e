/*
 * Binds the layout holding a divergent image and one SpaceTimeItem view, adding its views into the
 * parent given to inflate. The parent is then searched by bind and kept as the root. Lookups run
 * image first, then the item; the first one not found ends the search with an exception naming its
 * id, so a binding exists only when both are present.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.SpaceTimeItem;

import java.util.Objects;

public final class CustomSpaceTimeMidBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView divergentIv;

  @NonNull
  public final SpaceTimeItem item1;

  public CustomSpaceTimeMidBinding(@NonNull View rootView, @NonNull AppCompatImageView divergentIv,
      @NonNull SpaceTimeItem item1) {
    this.rootView = rootView;
    this.divergentIv = divergentIv;
    this.item1 = item1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpaceTimeMidBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory: inflation attaches into it and it becomes the root that bind
    // searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_space_time_mid, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSpaceTimeMidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out lands on the error path with id set to whichever lookup returned null; e.g. a
    // missing item1 reports R.id.item1.
    missingId: {
      id = R.id.divergentIv;
      AppCompatImageView divergentIv = ViewBindings.findChildViewById(rootView, id);
      if (divergentIv == null) {
        break missingId;
      }

      id = R.id.item1;
      SpaceTimeItem item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      return new CustomSpaceTimeMidBinding(rootView, divergentIv, item1);
    }
    // Resolved to a full resource name so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
