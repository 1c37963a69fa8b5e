/*
 * Binds a LinearLayout-rooted layout that holds a TextView and an ImageView, found by id rather
 * than by cast. inflate inflates without attaching, optionally adds the root to parent, then calls
 * bind. bind searches for each required child and either returns a binding holding all three views
 * or throws, naming the first id it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutZoneAgeSexViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView sexIv;

  public LayoutZoneAgeSexViewBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv,
      @NonNull ImageView sexIv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.sexIv = sexIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZoneAgeSexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZoneAgeSexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_zone_age_sex_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZoneAgeSexViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after break missingId it still holds the id that
    // failed. For example, if age_tv is found but sex_iv is not, the exception names the resource
    // for sex_iv.
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after both children have been found.
      return new LayoutZoneAgeSexViewBinding((LinearLayout) rootView, ageTv, sexIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
