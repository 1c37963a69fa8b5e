/*
 * Binds the view hierarchy of the view_auction_btn_controller layout to typed fields, so callers
 * can reach its nine child views without doing their own lookups. The inflate overloads create the
 * hierarchy and hand its root to bind. bind looks up each required child by id and either returns
 * a binding that holds all of them or throws naming the first id it could not find. The instance
 * cannot change after construction, and getRoot returns the same ConstraintLayout that was passed
 * to bind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.auction.room.view.AuctionStateView;
import com.bravatro.hanhan.R;

/**
 * Every field is final and set once in the constructor, so a binding either holds all nine views
 * or is never created.
 */
public final class ViewAuctionBtnControllerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AuctionStateView auctionStateView;

  @NonNull
  public final AppCompatImageView ivLotModify;

  @NonNull
  public final AppCompatImageView ivPublishResults;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final AppCompatTextView tvMicLeftTip;

  @NonNull
  public final AppCompatTextView tvMicLeftTitle;

  @NonNull
  public final AppCompatTextView tvMicRightTip;

  @NonNull
  public final AppCompatTextView tvMicRightTitle;

  /**
   * Stores the views as given and checks nothing itself; bind is the path that makes sure none of
   * them is null.
   */
  public ViewAuctionBtnControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuctionStateView auctionStateView, @NonNull AppCompatImageView ivLotModify,
      @NonNull AppCompatImageView ivPublishResults, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull AppCompatTextView tvMicLeftTip,
      @NonNull AppCompatTextView tvMicLeftTitle, @NonNull AppCompatTextView tvMicRightTip,
      @NonNull AppCompatTextView tvMicRightTitle) {
    this.rootView = rootView;
    this.auctionStateView = auctionStateView;
    this.ivLotModify = ivLotModify;
    this.ivPublishResults = ivPublishResults;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.tvMicLeftTip = tvMicLeftTip;
    this.tvMicLeftTitle = tvMicLeftTitle;
    this.tvMicRightTip = tvMicRightTip;
    this.tvMicRightTitle = tvMicRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuctionBtnControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuctionBtnControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params while
    // still returning the new root; inflating with attach true would return the parent instead,
    // which bind cannot use.
    View root = inflater.inflate(R.layout.view_auction_btn_controller, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuctionBtnControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below while id
    // still holds the id that failed; for example, if auctionStateView is found but iv_lot_modify
    // is not, id is R.id.iv_lot_modify when the block exits.
    missingId: {
      id = R.id.auctionStateView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      AuctionStateView auctionStateView = ViewBindings.findChildViewById(rootView, id);
      if (auctionStateView == null) {
        break missingId;
      }

      id = R.id.iv_lot_modify;
      AppCompatImageView ivLotModify = ViewBindings.findChildViewById(rootView, id);
      if (ivLotModify == null) {
        break missingId;
      }

      id = R.id.iv_publish_results;
      AppCompatImageView ivPublishResults = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishResults == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tv_mic_left_tip;
      AppCompatTextView tvMicLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMicLeftTip == null) {
        break missingId;
      }

      id = R.id.tv_mic_left_title;
      AppCompatTextView tvMicLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_mic_right_tip;
      AppCompatTextView tvMicRightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMicRightTip == null) {
        break missingId;
      }

      id = R.id.tv_mic_right_title;
      AppCompatTextView tvMicRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicRightTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new ViewAuctionBtnControllerBinding((ConstraintLayout) rootView, auctionStateView,
          ivLotModify, ivPublishResults, layoutLeft, layoutRight, tvMicLeftTip, tvMicLeftTitle,
          tvMicRightTip, tvMicRightTitle);
    }
    // Turns the numeric id into its resource name, so the exception message shows the id as
    // written in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
