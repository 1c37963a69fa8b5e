/*
 * Binds the personal homepage tab layout with plain view binding. inflate produces the root
 * FrameLayout, and bind finds the RadioGroup and its three RadioButtons by id and stores them in
 * final fields. There is no dirty tracking or variable binding, and a missing view stops bind with
 * a NullPointerException that names the resource.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class IncludePersonalHomepageTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadioButton rbTabUserInfo;

  @NonNull
  public final RadioButton rbTabVoiceLikes;

  @NonNull
  public final RadioButton rbTabVoiceWorks;

  @NonNull
  public final RadioGroup rgTab;

  public IncludePersonalHomepageTabBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton rbTabUserInfo, @NonNull RadioButton rbTabVoiceLikes,
      @NonNull RadioButton rbTabVoiceWorks, @NonNull RadioGroup rgTab) {
    this.rootView = rootView;
    this.rbTabUserInfo = rbTabUserInfo;
    this.rbTabVoiceLikes = rbTabVoiceLikes;
    this.rbTabVoiceWorks = rbTabVoiceWorks;
    this.rgTab = rgTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent-based layout
   * params.
   */
  @NonNull
  public static IncludePersonalHomepageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePersonalHomepageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout's own FrameLayout rather
    // than the parent; the root is added by hand below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_personal_homepage_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one absent under rootView, so only that
   * id appears in the error.
   */
  @NonNull
  public static IncludePersonalHomepageTabBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the view that was not found.
    missingId: {
      id = R.id.rb_tab_user_info;
      RadioButton rbTabUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbTabUserInfo == null) {
        break missingId;
      }

      id = R.id.rb_tab_voice_likes;
      RadioButton rbTabVoiceLikes = ViewBindings.findChildViewById(rootView, id);
      if (rbTabVoiceLikes == null) {
        break missingId;
      }

      id = R.id.rb_tab_voice_works;
      RadioButton rbTabVoiceWorks = ViewBindings.findChildViewById(rootView, id);
      if (rbTabVoiceWorks == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast fails.
      return new IncludePersonalHomepageTabBinding((FrameLayout) rootView, rbTabUserInfo,
          rbTabVoiceLikes, rbTabVoiceWorks, rgTab);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
