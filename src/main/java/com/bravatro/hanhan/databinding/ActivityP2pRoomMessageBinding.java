/*
 * Holds typed references to the views of the activity_p2p_room_message layout, whose root is a
 * FrameLayout. Inflation goes through bind, which looks up twelve child views by id in a fixed
 * order and returns a binding only if all of them are present. Otherwise it throws, naming the
 * first id it could not find. Here appBarLayout is a LinearLayoutCompat rather than an
 * AppBarLayout. There is no toolbar or blacklist view, and a back image and an outer follow
 * container take their place.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.ui.widget.VisitorStateButtonView;

public final class ActivityP2pRoomMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat appBarLayout;

  @NonNull
  public final VisitorStateButtonView btnFollow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLlSpecialFocus;

  @NonNull
  public final TextView mTvFocusStart;

  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final TagsView tagsUserName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView vFollow;

  @NonNull
  public final LinearLayoutCompat vgFollow;

  @NonNull
  public final FrameLayout vgFollowRoot;

  /**
   * Assigns the views without any checks. Bind is the path that makes the non-null annotations
   * hold.
   */
  public ActivityP2pRoomMessageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat appBarLayout, @NonNull VisitorStateButtonView btnFollow,
      @NonNull ImageView ivBack, @NonNull ImageView mIvClose, @NonNull LinearLayout mLlSpecialFocus,
      @NonNull TextView mTvFocusStart, @NonNull LinearLayout messageFragmentContainer,
      @NonNull TagsView tagsUserName, @NonNull TextView tvReport, @NonNull TextView vFollow,
      @NonNull LinearLayoutCompat vgFollow, @NonNull FrameLayout vgFollowRoot) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnFollow = btnFollow;
    this.ivBack = ivBack;
    this.mIvClose = mIvClose;
    this.mLlSpecialFocus = mLlSpecialFocus;
    this.mTvFocusStart = mTvFocusStart;
    this.messageFragmentContainer = messageFragmentContainer;
    this.tagsUserName = tagsUserName;
    this.tvReport = tvReport;
    this.vFollow = vFollow;
    this.vgFollow = vgFollow;
    this.vgFollowRoot = vgFollowRoot;
  }

  /**
   * Gives callers the root already typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and has no parent-derived layout params.
   */
  @NonNull
  public static ActivityP2pRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that it returns the layout root, which bind requires.
   * Attaching is then done with addView. A null parent combined with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static ActivityP2pRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_p2p_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP2pRoomMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early is the only way to reach the throw below. At that point id holds
    // the resource id whose lookup returned null.
    missingId: {
      id = R.id.app_bar_layout;
      LinearLayoutCompat appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      VisitorStateButtonView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLlSpecialFocus;
      LinearLayout mLlSpecialFocus = ViewBindings.findChildViewById(rootView, id);
      if (mLlSpecialFocus == null) {
        break missingId;
      }

      id = R.id.mTvFocusStart;
      TextView mTvFocusStart = ViewBindings.findChildViewById(rootView, id);
      if (mTvFocusStart == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      LinearLayout messageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tags_userName;
      TagsView tagsUserName = ViewBindings.findChildViewById(rootView, id);
      if (tagsUserName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.v_follow;
      TextView vFollow = ViewBindings.findChildViewById(rootView, id);
      if (vFollow == null) {
        break missingId;
      }

      id = R.id.vg_follow;
      LinearLayoutCompat vgFollow = ViewBindings.findChildViewById(rootView, id);
      if (vgFollow == null) {
        break missingId;
      }

      // vg_follow_root is the last lookup. It is reached only after the eleven earlier views have
      // all been found.
      id = R.id.vg_follow_root;
      FrameLayout vgFollowRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgFollowRoot == null) {
        break missingId;
      }

      // rootView must be a FrameLayout. Any other root type raises ClassCastException here after
      // all lookups have passed.
      return new ActivityP2pRoomMessageBinding((FrameLayout) rootView, appBarLayout, btnFollow,
          ivBack, mIvClose, mLlSpecialFocus, mTvFocusStart, messageFragmentContainer, tagsUserName,
          tvReport, vFollow, vgFollow, vgFollowRoot);
    }
    // The exception message carries the full resource name of the missing id, not its number, so
    // it can be matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
