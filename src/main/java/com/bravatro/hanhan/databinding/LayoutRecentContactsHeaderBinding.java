/*
 * Gives typed, final references to the views of the recent-contacts header layout: a LinearLayout
 * root plus nineteen views inside it, four of them ConstraintLayouts and four of them DropFake
 * views. Callers can inflate the layout through either inflate overload or pass an already
 * inflated view to bind. Both paths end in bind, which looks up every required child by id and
 * hands the results to the constructor. Once built, the binding holds no other state, and getRoot
 * returns the same root view each time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.bravatro.hanhan.R;

public final class LayoutRecentContactsHeaderBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it is given to LinearLayout, so any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMsgComment;

  @NonNull
  public final ConstraintLayout clMsgThumb;

  @NonNull
  public final ConstraintLayout clMsgVisitors;

  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final FrameLayout imgHead;

  @NonNull
  public final ImageView ivItemComment;

  @NonNull
  public final ImageView ivItemThumb;

  @NonNull
  public final ImageView ivItemVisitors;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView tvItemComment;

  @NonNull
  public final TextView tvItemThumb;

  @NonNull
  public final TextView tvItemVisitors;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Four DropFake views follow; like every field here, each is a descendant of rootView located by
   * id and is non-null when the binding comes from bind.
   */
  @NonNull
  public final DropFake unreadNumberComment;

  @NonNull
  public final DropFake unreadNumberSubsc;

  @NonNull
  public final DropFake unreadNumberThumb;

  @NonNull
  public final DropFake unreadNumberVisitors;

  /**
   * Only copies references and does no lookup or null checking itself, so the non-null promise on
   * the fields holds only when the arguments come from bind.
   */
  public LayoutRecentContactsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMsgComment, @NonNull ConstraintLayout clMsgThumb,
      @NonNull ConstraintLayout clMsgVisitors, @NonNull ConstraintLayout clSubscription,
      @NonNull FrameLayout imgHead, @NonNull ImageView ivItemComment,
      @NonNull ImageView ivItemThumb, @NonNull ImageView ivItemVisitors,
      @NonNull LinearLayout llMsg, @NonNull TextView tvItemComment, @NonNull TextView tvItemThumb,
      @NonNull TextView tvItemVisitors, @NonNull TextView tvMessage, @NonNull TextView tvNickname,
      @NonNull TextView tvTime, @NonNull DropFake unreadNumberComment,
      @NonNull DropFake unreadNumberSubsc, @NonNull DropFake unreadNumberThumb,
      @NonNull DropFake unreadNumberVisitors) {
    this.rootView = rootView;
    this.clMsgComment = clMsgComment;
    this.clMsgThumb = clMsgThumb;
    this.clMsgVisitors = clMsgVisitors;
    this.clSubscription = clSubscription;
    this.imgHead = imgHead;
    this.ivItemComment = ivItemComment;
    this.ivItemThumb = ivItemThumb;
    this.ivItemVisitors = ivItemVisitors;
    this.llMsg = llMsg;
    this.tvItemComment = tvItemComment;
    this.tvItemThumb = tvItemThumb;
    this.tvItemVisitors = tvItemVisitors;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.unreadNumberComment = unreadNumberComment;
    this.unreadNumberSubsc = unreadNumberSubsc;
    this.unreadNumberThumb = unreadNumberThumb;
    this.unreadNumberVisitors = unreadNumberVisitors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, so repeated calls give the same instance that was inflated or
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutRecentContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false so the returned view is the layout root rather
    // than the parent, which is what bind needs. Attaching is done by hand below, so a true
    // attachToParent requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_recent_contacts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentContactsHeaderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the resource whose
    // view was absent.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path at its end.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view; if both cl_msg_comment and
      // tv_time were missing, only cl_msg_comment is reported.
      id = R.id.cl_msg_comment;
      // findChildViewById searches the descendants of rootView and yields null when none carries
      // the id, which is the signal to break.
      ConstraintLayout clMsgComment = ViewBindings.findChildViewById(rootView, id);
      if (clMsgComment == null) {
        break missingId;
      }

      id = R.id.cl_msg_thumb;
      ConstraintLayout clMsgThumb = ViewBindings.findChildViewById(rootView, id);
      if (clMsgThumb == null) {
        break missingId;
      }

      id = R.id.cl_msg_visitors;
      ConstraintLayout clMsgVisitors = ViewBindings.findChildViewById(rootView, id);
      if (clMsgVisitors == null) {
        break missingId;
      }

      id = R.id.cl_subscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.img_head;
      FrameLayout imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_item_comment;
      ImageView ivItemComment = ViewBindings.findChildViewById(rootView, id);
      if (ivItemComment == null) {
        break missingId;
      }

      id = R.id.iv_item_thumb;
      ImageView ivItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivItemThumb == null) {
        break missingId;
      }

      id = R.id.iv_item_visitors;
      ImageView ivItemVisitors = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVisitors == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.tv_item_comment;
      TextView tvItemComment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemComment == null) {
        break missingId;
      }

      id = R.id.tv_item_thumb;
      TextView tvItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvItemThumb == null) {
        break missingId;
      }

      id = R.id.tv_item_visitors;
      TextView tvItemVisitors = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVisitors == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.unread_number_comment;
      DropFake unreadNumberComment = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberComment == null) {
        break missingId;
      }

      id = R.id.unread_number_subsc;
      DropFake unreadNumberSubsc = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberSubsc == null) {
        break missingId;
      }

      id = R.id.unread_number_thumb;
      DropFake unreadNumberThumb = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberThumb == null) {
        break missingId;
      }

      id = R.id.unread_number_visitors;
      DropFake unreadNumberVisitors = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberVisitors == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new LayoutRecentContactsHeaderBinding((LinearLayout) rootView, clMsgComment, clMsgThumb,
          clMsgVisitors, clSubscription, imgHead, ivItemComment, ivItemThumb, ivItemVisitors,
          llMsg, tvItemComment, tvItemThumb, tvItemVisitors, tvMessage, tvNickname, tvTime,
          unreadNumberComment, unreadNumberSubsc, unreadNumberThumb, unreadNumberVisitors);
    }
    // Turns the numeric id into its full resource name, so the exception message names the missing
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
