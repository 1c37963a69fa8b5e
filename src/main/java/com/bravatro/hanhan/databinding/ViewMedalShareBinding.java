/*
 * Holds the eighteen child views of the view_medal_share layout plus its ConstraintLayout root.
 * The two inflate overloads build the tree and pass its root to bind. bind looks each child up by
 * id in declaration order and either returns the filled binding or throws, naming the first
 * missing id. The binding keeps only these final references and does no work with the views
 * itself.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.hanhan.R;

public final class ViewMedalShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clContent and clContent2 are ConstraintLayouts found among the root's descendants, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCodeBg;

  @NonNull
  public final ImageView ivMedalBg;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RoundedImageView shareIvAvatar;

  @NonNull
  public final ImageView shareIvBg;

  @NonNull
  public final ImageView shareIvMedal;

  /**
   * bind sets no adapter on this RecyclerView; the caller has to supply one before it can show
   * items.
   */
  @NonNull
  public final RecyclerView shareRvGiftList;

  @NonNull
  public final TextView shareTvMedalName;

  @NonNull
  public final TextView shareTvName;

  /**
   * An android.widget.Space takes up layout room but draws nothing.
   */
  @NonNull
  public final Space spaceMargin;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppName2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores all nineteen arguments as given, without checks; bind is the path that confirms each
   * view exists first.
   */
  public ViewMedalShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContent2,
      @NonNull ImageView ivCode, @NonNull ImageView ivCodeBg, @NonNull ImageView ivMedalBg,
      @NonNull View line, @NonNull RoundedImageView shareIvAvatar, @NonNull ImageView shareIvBg,
      @NonNull ImageView shareIvMedal, @NonNull RecyclerView shareRvGiftList,
      @NonNull TextView shareTvMedalName, @NonNull TextView shareTvName,
      @NonNull Space spaceMargin, @NonNull TextView tvAppName, @NonNull TextView tvAppName2,
      @NonNull TextView tvDes, @NonNull TextView tvGet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clContent2 = clContent2;
    this.ivCode = ivCode;
    this.ivCodeBg = ivCodeBg;
    this.ivMedalBg = ivMedalBg;
    this.line = line;
    this.shareIvAvatar = shareIvAvatar;
    this.shareIvBg = shareIvBg;
    this.shareIvMedal = shareIvMedal;
    this.shareRvGiftList = shareRvGiftList;
    this.shareTvMedalName = shareTvMedalName;
    this.shareTvName = shareTvName;
    this.spaceMargin = spaceMargin;
    this.tvAppName = tvAppName;
    this.tvAppName2 = tvAppName2;
    this.tvDes = tvDes;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must add it to
   * one itself.
   */
  @NonNull
  public static ViewMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, rather than
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_medal_share, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eighteen ids one by one, and only the first missing one is reported.
   */
  @NonNull
  public static ViewMedalShareBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, which the
    // code after the block turns into a name.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById returns null if no descendant has the id. A view of another class under
      // the id fails this assignment with ClassCastException.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_content2;
      ConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_code_bg;
      ImageView ivCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeBg == null) {
        break missingId;
      }

      id = R.id.iv_medal_bg;
      ImageView ivMedalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.share_iv_avatar;
      RoundedImageView shareIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shareIvAvatar == null) {
        break missingId;
      }

      id = R.id.share_iv_bg;
      ImageView shareIvBg = ViewBindings.findChildViewById(rootView, id);
      if (shareIvBg == null) {
        break missingId;
      }

      id = R.id.share_iv_medal;
      ImageView shareIvMedal = ViewBindings.findChildViewById(rootView, id);
      if (shareIvMedal == null) {
        break missingId;
      }

      id = R.id.share_rv_gift_list;
      RecyclerView shareRvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (shareRvGiftList == null) {
        break missingId;
      }

      id = R.id.share_tv_medal_name;
      TextView shareTvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (shareTvMedalName == null) {
        break missingId;
      }

      id = R.id.share_tv_name;
      TextView shareTvName = ViewBindings.findChildViewById(rootView, id);
      if (shareTvName == null) {
        break missingId;
      }

      id = R.id.space_margin;
      Space spaceMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceMargin == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_name_2;
      TextView tvAppName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName2 == null) {
        break missingId;
      }

      // The id is spelled tv_Des with a capital D, while the field is tvDes; the lookup uses the
      // id exactly as it is declared in the resources.
      id = R.id.tv_Des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have passed. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewMedalShareBinding((ConstraintLayout) rootView, clContent, clContent2, ivCode,
          ivCodeBg, ivMedalBg, line, shareIvAvatar, shareIvBg, shareIvMedal, shareRvGiftList,
          shareTvMedalName, shareTvName, spaceMargin, tvAppName, tvAppName2, tvDes, tvGet, tvTitle);
    }
    // Example: if only tv_title is missing, the first seventeen lookups pass and id ends as
    // R.id.tv_title. getResourceName then yields a name of the form package:id/tv_title for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
