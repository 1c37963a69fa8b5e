/*
 * Holds typed references to the views of the activity_p2p_message layout and builds them from
 * either a fresh inflation or an existing view tree. Both inflate overloads end in bind, which
 * looks up thirteen child views by id and passes them, with the root cast to ConstraintLayout, to
 * the constructor. The lookups run in a fixed order, and the first one that finds nothing stops
 * the whole bind. So either every field is filled or no binding is returned. The fields are final
 * and set once, so the binding reflects the tree as it was when bound.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.ui.widget.VisitorStateButtonView;

public final class ActivityP2pMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final VisitorStateButtonView btnFollow;

  @NonNull
  public final ImageView ivAddBlackList;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddBlackTip;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView vFollow;

  @NonNull
  public final LinearLayoutCompat vgFollow;

  /**
   * Stores the views exactly as given and checks nothing itself. Only bind guarantees that every
   * argument is non-null and comes from one tree.
   */
  public ActivityP2pMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull VisitorStateButtonView btnFollow,
      @NonNull ImageView ivAddBlackList, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLlSpecialFocus, @NonNull TextView mTvFocusStart,
      @NonNull LinearLayout messageFragmentContainer, @NonNull TagsView tagsUserName,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddBlackTip, @NonNull TextView tvReport,
      @NonNull TextView vFollow, @NonNull LinearLayoutCompat vgFollow) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnFollow = btnFollow;
    this.ivAddBlackList = ivAddBlackList;
    this.mIvClose = mIvClose;
    this.mLlSpecialFocus = mLlSpecialFocus;
    this.mTvFocusStart = mTvFocusStart;
    this.messageFragmentContainer = messageFragmentContainer;
    this.tagsUserName = tagsUserName;
    this.toolbar = toolbar;
    this.tvAddBlackTip = tvAddBlackTip;
    this.tvReport = tvReport;
    this.vFollow = vFollow;
    this.vgFollow = vgFollow;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the plain View return type
   * of the interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityP2pMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view by hand. LayoutInflater returns the
   * parent, not the inflated view, when it attaches, and bind needs the layout root itself.
   * Passing the parent still lets the inflater build layout params suited to it. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityP2pMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_p2p_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP2pMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup. A break therefore leaves id naming the first absent
    // view. Reaching the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      VisitorStateButtonView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_add_black_list;
      ImageView ivAddBlackList = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBlackList == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_black_tip;
      TextView tvAddBlackTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBlackTip == null) {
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

      // The cast assumes the layout root is a ConstraintLayout. A tree with any other root type
      // fails here with ClassCastException rather than the missing-view error.
      return new ActivityP2pMessageBinding((ConstraintLayout) rootView, appBarLayout, btnFollow,
          ivAddBlackList, mIvClose, mLlSpecialFocus, mTvFocusStart, messageFragmentContainer,
          tagsUserName, toolbar, tvAddBlackTip, tvReport, vFollow, vgFollow);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view. For example, if only the toolbar is absent, the text ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
