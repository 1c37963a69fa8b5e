/*
 * Holds typed references to the views of the recommend-card layout so callers skip repeated
 * lookups. Each inflate method builds the view tree and passes its root to bind, which finds the
 * seven child views by id in a fixed order. A binding is built only when every one is found;
 * otherwise bind throws, naming the first view it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

/**
 * View binding for the layout {@link com.bravatro.hanhan.R.layout#activity_use_recommend_card}.
 */
public final class ActivityUseRecommendCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvCommit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRecommendCount;

  @NonNull
  public final TextView tvRecommendDay;

  @NonNull
  public final TextView tvRecommendTime;

  public ActivityUseRecommendCardBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvCommit, @NonNull TitleBar titleBar, @NonNull TextView tvHint,
      @NonNull TextView tvId, @NonNull TextView tvRecommendCount, @NonNull TextView tvRecommendDay,
      @NonNull TextView tvRecommendTime) {
    this.rootView = rootView;
    this.stvCommit = stvCommit;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvId = tvId;
    this.tvRecommendCount = tvRecommendCount;
    this.tvRecommendDay = tvRecommendDay;
    this.tvRecommendTime = tvRecommendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseRecommendCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseRecommendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // root while the returned view is still the root that bind needs; attaching is done separately
    // below, and attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_use_recommend_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseRecommendCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below with id still holding the
    // missing view's id; the return inside runs only when all lookups succeed.
    missingId: {
      id = R.id.stv_commit;
      // This yields null when rootView holds no view with this id. Views are checked in field
      // order, so a layout lacking both tv_hint and tv_id reports tv_hint.
      SuperTextView stvCommit = ViewBindings.findChildViewById(rootView, id);
      if (stvCommit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_recommend_count;
      TextView tvRecommendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCount == null) {
        break missingId;
      }

      id = R.id.tv_recommend_day;
      TextView tvRecommendDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendDay == null) {
        break missingId;
      }

      id = R.id.tv_recommend_time;
      TextView tvRecommendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUseRecommendCardBinding((LinearLayout) rootView, stvCommit, titleBar,
          tvHint, tvId, tvRecommendCount, tvRecommendDay, tvRecommendTime);
    }
    // This turns the numeric id into a name of the form package:id/entry, for example ending in
    // :id/tv_hint, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
