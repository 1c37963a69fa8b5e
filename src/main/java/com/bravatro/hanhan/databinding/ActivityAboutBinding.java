/*
 * Holds the views of the activity_about layout as final fields: a LinearLayout root with a logo, a
 * title bar and eight text rows. inflate inflates the layout detached, attaches it to the parent
 * only when asked, then hands the root to bind. bind resolves all ten children by id before
 * constructing anything, so a binding either has every view or is never created.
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
import com.bravatro.hanhan.base.TitleBar;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to it; a root of another type throws a
   * ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAboutLogo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvChrge;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLinkCs;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvXieyi;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAboutLogo,
      @NonNull TitleBar titleBar, @NonNull TextView tvCheck, @NonNull TextView tvChrge,
      @NonNull TextView tvHelp, @NonNull TextView tvLinkCs, @NonNull TextView tvLog,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRule, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.imgAboutLogo = imgAboutLogo;
    this.titleBar = titleBar;
    this.tvCheck = tvCheck;
    this.tvChrge = tvChrge;
    this.tvHelp = tvHelp;
    this.tvLinkCs = tvLinkCs;
    this.tvLog = tvLog;
    this.tvPrivacy = tvPrivacy;
    this.tvRule = tvRule;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater returns the layout root itself;
    // attaching happens below, where a true attachToParent with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view. Example: if tv_help is
    // absent, id still holds R.id.tv_help when the block is left, so the exception names tv_help
    // even if later views are also absent.
    missingId: {
      id = R.id.img_about_logo;
      ImageView imgAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutLogo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_chrge;
      TextView tvChrge = ViewBindings.findChildViewById(rootView, id);
      if (tvChrge == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_link_cs;
      TextView tvLinkCs = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkCs == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, imgAboutLogo, titleBar, tvCheck,
          tvChrge, tvHelp, tvLinkCs, tvLog, tvPrivacy, tvRule, tvXieyi);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
