/*
 * Holds typed references to the five tab views of the main_tab_layout layout, whose root is a
 * LinearLayout. Callers either inflate the layout with one of the two inflate methods, which both
 * end in bind, or pass a view they already have straight to bind. bind finds each tab by id under
 * the root and builds the holder only when all five are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MainRedPointTab;
import com.bravatro.hanhan.ui.widget.MainTab;

public final class MainTabLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainTab mainHomeTab;

  @NonNull
  public final MainTab mainLiveTab;

  @NonNull
  public final MainTab mainMeTab;

  @NonNull
  public final MainRedPointTab mainMsgTab;

  @NonNull
  public final MainTab mainPartyTab;

  public MainTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull MainTab mainHomeTab,
      @NonNull MainTab mainLiveTab, @NonNull MainTab mainMeTab,
      @NonNull MainRedPointTab mainMsgTab, @NonNull MainTab mainPartyTab) {
    this.rootView = rootView;
    this.mainHomeTab = mainHomeTab;
    this.mainLiveTab = mainLiveTab;
    this.mainMeTab = mainMeTab;
    this.mainMsgTab = mainMsgTab;
    this.mainPartyTab = mainPartyTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params; the view is added by hand below, which lets bind receive the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.main_tab_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view; for example, if main_me_tab
    // is absent, id still holds R.id.main_me_tab when the block is left, so the error names that
    // view and not any later one.
    missingId: {
      id = R.id.main_home_tab;
      MainTab mainHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeTab == null) {
        break missingId;
      }

      id = R.id.main_live_tab;
      MainTab mainLiveTab = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveTab == null) {
        break missingId;
      }

      id = R.id.main_me_tab;
      MainTab mainMeTab = ViewBindings.findChildViewById(rootView, id);
      if (mainMeTab == null) {
        break missingId;
      }

      id = R.id.main_msg_tab;
      // The message tab is a MainRedPointTab, unlike the four MainTab fields, so a view with this
      // id of another type fails here with a ClassCastException.
      MainRedPointTab mainMsgTab = ViewBindings.findChildViewById(rootView, id);
      if (mainMsgTab == null) {
        break missingId;
      }

      id = R.id.main_party_tab;
      MainTab mainPartyTab = ViewBindings.findChildViewById(rootView, id);
      if (mainPartyTab == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all five lookups have passed.
      return new MainTabLayoutBinding((LinearLayout) rootView, mainHomeTab, mainLiveTab, mainMeTab,
          mainMsgTab, mainPartyTab);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
