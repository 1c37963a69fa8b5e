/*
 * Binds a gem record list row with one image view and three text views under a RelativeLayout
 * root. Both inflate overloads hand the inflated row to bind, which looks up the four children by
 * id and throws a NullPointerException naming the first absent one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ListGemRecordItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvGemDate;

  @NonNull
  public final TextView tvGemIncome;

  @NonNull
  public final TextView tvGemInto;

  /**
   * Plain holder; the fields are final, so a binding keeps pointing at the same views for its
   * lifetime.
   */
  public ListGemRecordItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvGemDate, @NonNull TextView tvGemIncome, @NonNull TextView tvGemInto) {
    this.rootView = rootView;
    this.image = image;
    this.tvGemDate = tvGemDate;
    this.tvGemIncome = tvGemIncome;
    this.tvGemInto = tvGemInto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGemRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGemRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the row itself and not the parent; attaching is
    // left to the addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_gem_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGemRecordItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.image;
      // The search covers descendants of the root only, so an id placed on the root view would not
      // be found here.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_gem_date;
      TextView tvGemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGemDate == null) {
        break missingId;
      }

      id = R.id.tv_gem_income;
      TextView tvGemIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGemIncome == null) {
        break missingId;
      }

      id = R.id.tv_gem_into;
      TextView tvGemInto = ViewBindings.findChildViewById(rootView, id);
      if (tvGemInto == null) {
        break missingId;
      }

      return new ListGemRecordItemBinding((RelativeLayout) rootView, image, tvGemDate, tvGemIncome,
          tvGemInto);
    }
    // Example: if tv_gem_date is absent, id was last set to that id, and the thrown message ends
    // with id/tv_gem_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
