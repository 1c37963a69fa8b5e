/*
 * Holds typed references to the views of the message view-holder header layout, so callers can
 * reach them without repeated lookups. A binding comes from one of two paths: inflate builds the
 * view tree from the layout resource and passes its root to bind, or a caller hands an already
 * inflated root straight to bind. bind looks up all seventeen child views by id in a fixed order.
 * It then either builds the binding or throws, naming the first id it could not find. After
 * construction every field is final: rootView is the root itself, and each other field refers to a
 * view found beneath it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

public final class LayoutMsgViewholderHeaderBinding implements ViewBinding {
  /**
   * The layout's top-level view. The root passed to bind is cast to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final SmallMoodView moodView;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvCircleTitle;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvPresident;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final ConstraintLayout vgCircle;

  @NonNull
  public final ConstraintLayout vgUserAvatar;

  @NonNull
  public final ConstraintLayout vgUserInfo;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Stores the views as given, without checking them; bind is the path that makes sure each one
   * was actually found under the root.
   */
  public LayoutMsgViewholderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarView, @NonNull ImageView ivGender, @NonNull LinearLayout layoutTip,
      @NonNull SmallMoodView moodView, @NonNull RecyclerView rvCircle, @NonNull TagsView tagsView,
      @NonNull TextView tvCircleTitle, @NonNull TextView tvLabels, @NonNull TextView tvPersonal,
      @NonNull TextView tvPresident, @NonNull TextView tvRecommend, @NonNull TextView tvSignature,
      @NonNull ConstraintLayout vgCircle, @NonNull ConstraintLayout vgUserAvatar,
      @NonNull ConstraintLayout vgUserInfo, @NonNull View viewLineLeft,
      @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivGender = ivGender;
    this.layoutTip = layoutTip;
    this.moodView = moodView;
    this.rvCircle = rvCircle;
    this.tagsView = tagsView;
    this.tvCircleTitle = tvCircleTitle;
    this.tvLabels = tvLabels;
    this.tvPersonal = tvPersonal;
    this.tvPresident = tvPresident;
    this.tvRecommend = tvRecommend;
    this.tvSignature = tvSignature;
    this.vgCircle = vgCircle;
    this.vgUserAvatar = vgUserAvatar;
    this.vgUserInfo = vgUserInfo;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it to a hierarchy later if needed.
   */
  @NonNull
  public static LayoutMsgViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it lets the inflater build layout params for the root even though
   * nothing is attached during inflation; attaching happens separately below.
   */
  @NonNull
  public static LayoutMsgViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means the returned view is always the layout's
    // own root, not parent, so bind receives the right view in both cases.
    View root = inflater.inflate(R.layout.layout_msg_viewholder_header, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewholderHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching. Breaking out of this block therefore leaves
    // id holding the first view that was not found. Views are checked in the order written, and
    // only that first missing one is reported.
    missingId: {
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.mood_view;
      SmallMoodView moodView = ViewBindings.findChildViewById(rootView, id);
      if (moodView == null) {
        break missingId;
      }

      id = R.id.rv_circle;
      RecyclerView rvCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvCircle == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagsView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_circle_title;
      TextView tvCircleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleTitle == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_president;
      TextView tvPresident = ViewBindings.findChildViewById(rootView, id);
      if (tvPresident == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.vg_circle;
      ConstraintLayout vgCircle = ViewBindings.findChildViewById(rootView, id);
      if (vgCircle == null) {
        break missingId;
      }

      id = R.id.vg_user_avatar;
      ConstraintLayout vgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vgUserAvatar == null) {
        break missingId;
      }

      id = R.id.vg_user_info;
      ConstraintLayout vgUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgUserInfo == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast of rootView to LinearLayout
      // happens only now, so a missing child is reported before a wrong root type would be.
      return new LayoutMsgViewholderHeaderBinding((LinearLayout) rootView, avatarView, ivGender,
          layoutTip, moodView, rvCircle, tagsView, tvCircleTitle, tvLabels, tvPersonal, tvPresident,
          tvRecommend, tvSignature, vgCircle, vgUserAvatar, vgUserInfo, viewLineLeft,
          viewLineRight);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the view, for example one ending in id/avatar_view when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
