/*
 * Binds the feedback screen's views: two EditTexts, a TitleBar and a TextView, all found by ID
 * under a LinearLayout root. The inflate overloads inflate the layout unattached and add it to the
 * parent if asked. bind then looks up each required child and throws with the resource name of the
 * first lookup that fails.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public final class ActivityFeedbackBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtContact;

  @NonNull
  public final EditText edtContent;

  /**
   * feedbackLayout is the same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLinkCs;

  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContact,
      @NonNull EditText edtContent, @NonNull LinearLayout feedbackLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvLinkCs) {
    this.rootView = rootView;
    this.edtContact = edtContact;
    this.edtContent = edtContent;
    this.feedbackLayout = feedbackLayout;
    this.titleBar = titleBar;
    this.tvLinkCs = tvLinkCs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true a non-null parent is required, because the view is added
    // afterwards instead of by the inflater.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absence. When several views are absent,
    // only the first of edt_contact, edt_content, title_bar and tv_link_cs is named.
    missingId: {
      id = R.id.edt_contact;
      EditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root itself is the feedback layout, so
      // this step cannot break out of the block.
      LinearLayout feedbackLayout = (LinearLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_link_cs;
      TextView tvLinkCs = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkCs == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, edtContact, edtContent,
          feedbackLayout, titleBar, tvLinkCs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
