/*
 * Wraps the head_live_child_party layout, whose root is a ConstraintLayout, by resolving two
 * Banner views and two AppCompatImageViews from it. Both inflate overloads end in bind. bind looks
 * up each id in turn and either builds the binding or throws for the first view it cannot find.
 * getRoot returns the root passed to bind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.youth.banner.Banner;

public final class HeadLiveChildPartyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner logBanner;

  @NonNull
  public final AppCompatImageView logBgIv;

  @NonNull
  public final AppCompatImageView nextIv;

  public HeadLiveChildPartyBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Banner logBanner, @NonNull AppCompatImageView logBgIv,
      @NonNull AppCompatImageView nextIv) {
    this.rootView = rootView;
    this.banner = banner;
    this.logBanner = logBanner;
    this.logBgIv = logBgIv;
    this.nextIv = nextIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLiveChildPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLiveChildPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching
    // happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_live_child_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLiveChildPartyBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first missing view.
    // For example, if logBanner is absent the message cites R.id.logBanner even though banner was
    // found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.logBanner;
      Banner logBanner = ViewBindings.findChildViewById(rootView, id);
      if (logBanner == null) {
        break missingId;
      }

      id = R.id.logBgIv;
      AppCompatImageView logBgIv = ViewBindings.findChildViewById(rootView, id);
      if (logBgIv == null) {
        break missingId;
      }

      id = R.id.nextIv;
      AppCompatImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new HeadLiveChildPartyBinding((ConstraintLayout) rootView, banner, logBanner, logBgIv,
          nextIv);
    }
    // getResourceName turns the failing id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
