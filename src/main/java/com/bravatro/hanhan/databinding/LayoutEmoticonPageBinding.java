/*
 * Binds the emoticon page layout: a LinearLayout root holding a page indicator and a RecyclerView.
 * inflate turns R.layout.layout_emoticon_page into views and passes the root to bind. bind
 * resolves both children by ID and stores them in final fields, so the page's list and indicator
 * can be set up without further lookups.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.zhpan.indicator.IndicatorView;

public final class LayoutEmoticonPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutEmoticonPageBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmoticonPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmoticonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The tree is attached by the addView call when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_emoticon_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmoticonPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.indicator_view;
      // The IndicatorView type comes from the com.zhpan.indicator library. A view under this ID
      // must be of that type, or the assignment throws ClassCastException.
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // Reached only if indicator_view was found. A missing recycler_view leaves id at
      // R.id.recycler_view for the message below.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children are non-null here. Only the root cast to LinearLayout can still fail.
      return new LayoutEmoticonPageBinding((LinearLayout) rootView, indicatorView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
