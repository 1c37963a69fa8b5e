/*
 * View binding for the room_pk_result layout, holding a non-null reference to each of its sixteen
 * child views and its root ConstraintLayout, so callers use them without lookups. inflate builds
 * the view tree and hands its root to bind. bind looks up every child by id in a fixed order and
 * builds the binding only when all are found. The first missing view ends the lookup with a
 * NullPointerException naming that id. Nothing here sets view content.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.TargetSizeImageView;
import com.bravatro.hanhan.ui.widget.VImageView;

public final class RoomPkResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to every view it references.
   */
  @NonNull
  public final Group groupMvp;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final VImageView ivHead;

  @NonNull
  public final ImageView ivHeadWear;

  @NonNull
  public final TargetSizeImageView ivMvp;

  @NonNull
  public final View l1;

  @NonNull
  public final View l2;

  @NonNull
  public final ImageView mIvMvp;

  @NonNull
  public final RTextView tvClose;

  @NonNull
  public final TextView tvMvpNick;

  @NonNull
  public final RTextView tvMvpTitle;

  @NonNull
  public final TextView tvNoMvp;

  @NonNull
  public final RTextView tvOneMore;

  @NonNull
  public final TextView tvPkValue;

  @NonNull
  public final TextView tvPkValueText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns fields; the null checks on each view happen in bind before this is called.
   */
  public RoomPkResultBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupMvp,
      @NonNull ImageView ivBg, @NonNull VImageView ivHead, @NonNull ImageView ivHeadWear,
      @NonNull TargetSizeImageView ivMvp, @NonNull View l1, @NonNull View l2,
      @NonNull ImageView mIvMvp, @NonNull RTextView tvClose, @NonNull TextView tvMvpNick,
      @NonNull RTextView tvMvpTitle, @NonNull TextView tvNoMvp, @NonNull RTextView tvOneMore,
      @NonNull TextView tvPkValue, @NonNull TextView tvPkValueText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupMvp = groupMvp;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivHeadWear = ivHeadWear;
    this.ivMvp = ivMvp;
    this.l1 = l1;
    this.l2 = l2;
    this.mIvMvp = mIvMvp;
    this.tvClose = tvClose;
    this.tvMvpNick = tvMvpNick;
    this.tvMvpTitle = tvMvpTitle;
    this.tvNoMvp = tvNoMvp;
    this.tvOneMore = tvOneMore;
    this.tvPkValue = tvPkValue;
    this.tvPkValueText = tvPkValueText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static RoomPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root afterwards only if asked. This way
    // root is the layout's own ConstraintLayout rather than the parent, which the cast in bind
    // requires.
    View root = inflater.inflate(R.layout.room_pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout; the cast in the final constructor call fails
   * with ClassCastException otherwise.
   */
  @NonNull
  public static RoomPkResultBinding bind(@NonNull View rootView) {
    // On the first missing child view, the loop breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed; example:
      // if iv_head is absent, group_mvp and iv_bg were already found and the message names
      // iv_head.
      id = R.id.group_mvp;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      Group groupMvp = ViewBindings.findChildViewById(rootView, id);
      if (groupMvp == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      VImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      ImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_mvp;
      TargetSizeImageView ivMvp = ViewBindings.findChildViewById(rootView, id);
      if (ivMvp == null) {
        break missingId;
      }

      id = R.id.l1;
      // l1 and l2 are declared as plain View, so a view of any type with these ids satisfies the
      // lookup.
      View l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      View l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.mIvMvp;
      ImageView mIvMvp = ViewBindings.findChildViewById(rootView, id);
      if (mIvMvp == null) {
        break missingId;
      }

      id = R.id.tv_close;
      RTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_mvp_nick;
      TextView tvMvpNick = ViewBindings.findChildViewById(rootView, id);
      if (tvMvpNick == null) {
        break missingId;
      }

      id = R.id.tv_mvp_title;
      RTextView tvMvpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMvpTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_mvp;
      TextView tvNoMvp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMvp == null) {
        break missingId;
      }

      id = R.id.tv_one_more;
      RTextView tvOneMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMore == null) {
        break missingId;
      }

      id = R.id.tv_pk_value;
      TextView tvPkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPkValue == null) {
        break missingId;
      }

      id = R.id.tv_pk_value_text;
      TextView tvPkValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvPkValueText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RoomPkResultBinding((ConstraintLayout) rootView, groupMvp, ivBg, ivHead,
          ivHeadWear, ivMvp, l1, l2, mIvMvp, tvClose, tvMvpNick, tvMvpTitle, tvNoMvp, tvOneMore,
          tvPkValue, tvPkValueText, tvTitle);
    }
    // getResourceName returns the full package:type/entry name of the id, used only to build the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
