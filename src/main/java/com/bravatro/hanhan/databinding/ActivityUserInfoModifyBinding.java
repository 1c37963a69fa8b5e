/*
 * Binds the activity_user_info_modify layout to a typed holder. inflate builds the view tree and
 * hands its root to bind. bind resolves each of the 47 child views by id and passes them to the
 * constructor, together with the root cast to FrameLayout. Callers then read views through public
 * final fields instead of looking them up. All lookups happen once, inside bind, and a missing id
 * aborts with a NullPointerException naming that id. Each bind call returns a new instance, and
 * the class keeps no static state.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.CircleImageView;

/**
 * The holder cannot change: every field is final and set once by the constructor, so a binding
 * always points at the tree it was built from. Binding a newly inflated tree needs a new instance.
 */
public final class ActivityUserInfoModifyBinding implements ViewBinding {
  /**
   * The root of the inflated layout, typed FrameLayout because bind casts its argument to that
   * type. getRoot returns this same reference.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * civ_avatar is the first id bind checks, so it is the one reported when the layout is empty.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivGenderRight;

  @NonNull
  public final ImageView ivMyVoice;

  @NonNull
  public final AppCompatImageView ivZegoAvatar;

  @NonNull
  public final LabelsView labelsHobby;

  @NonNull
  public final LinearLayout layoutAudioRecord;

  /**
   * A FrameLayout distinct from both rootView and flContainer; only the ids tell the three apart.
   */
  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutBirth;

  @NonNull
  public final LinearLayout layoutCollege;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutHobbyLabel;

  @NonNull
  public final LinearLayout layoutNick;

  @NonNull
  public final LinearLayout layoutPhotos;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final LinearLayout layoutVideo;

  /**
   * The only ConstraintLayout among the bound views; its id is layout_zego_avatar.
   */
  @NonNull
  public final ConstraintLayout layoutZegoAvatar;

  /**
   * Bound from the camelCase id R.id.llCollege. This is a separate view from layoutCollege, which
   * comes from R.id.layout_college; renaming either id renames only its own field.
   */
  @NonNull
  public final LinearLayout llCollege;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llyPhoto;

  @NonNull
  public final ProgressBar progressBarInfo;

  /**
   * Nothing in this class sets an adapter or layout manager, so the owner has to attach both
   * before the list shows any items.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * Bound from R.id.title_bar, the same id ActivityUserPhotosModifyBinding uses for its TitleBar.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAudioInfo;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmptyPhoto;

  /**
   * The ids for this field and tvInfoRate are camelCase (tvInfo, tvInfoRate), unlike most ids
   * here, so the field names match the ids exactly.
   */
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoRate;

  @NonNull
  public final TextView tvLabelEmpty;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvPhotoVideo;

  /**
   * The six RTextView fields tvRate1 to tvRate6 come from ids of the same names and are checked in
   * numeric order in bind.
   */
  @NonNull
  public final RTextView tvRate1;

  @NonNull
  public final RTextView tvRate2;

  @NonNull
  public final RTextView tvRate3;

  @NonNull
  public final RTextView tvRate4;

  @NonNull
  public final RTextView tvRate5;

  @NonNull
  public final RTextView tvRate6;

  @NonNull
  public final TextView tvSex;

  /**
   * Comes from the id tv_Star, whose capital S is dropped in the field name.
   */
  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvVx;

  /**
   * The three fields that end the list are typed AppCompatTextView, not TextView, so callers get
   * the AppCompat type without a cast.
   */
  @NonNull
  public final AppCompatTextView tvZegoAvatarEdit;

  @NonNull
  public final AppCompatTextView tvZegoAvatarTip1;

  @NonNull
  public final AppCompatTextView tvZegoAvatarTip2;

  public ActivityUserInfoModifyBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivGenderRight, @NonNull ImageView ivMyVoice,
      @NonNull AppCompatImageView ivZegoAvatar, @NonNull LabelsView labelsHobby,
      @NonNull LinearLayout layoutAudioRecord, @NonNull FrameLayout layoutAvatar,
      @NonNull LinearLayout layoutBirth, @NonNull LinearLayout layoutCollege,
      @NonNull LinearLayout layoutDesc, @NonNull LinearLayout layoutHobbyLabel,
      @NonNull LinearLayout layoutNick, @NonNull LinearLayout layoutPhotos,
      @NonNull LinearLayout layoutSex, @NonNull LinearLayout layoutVideo,
      @NonNull ConstraintLayout layoutZegoAvatar, @NonNull LinearLayout llCollege,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llWx, @NonNull LinearLayout llyPhoto,
      @NonNull ProgressBar progressBarInfo, @NonNull RecyclerView rvPhotos,
      @NonNull TitleBar titleBar, @NonNull TextView tvAudioInfo, @NonNull TextView tvBirth,
      @NonNull TextView tvCollege, @NonNull TextView tvDesc, @NonNull TextView tvEmptyPhoto,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoRate, @NonNull TextView tvLabelEmpty,
      @NonNull TextView tvNick, @NonNull TextView tvPhotoCount, @NonNull TextView tvPhotoVideo,
      @NonNull RTextView tvRate1, @NonNull RTextView tvRate2, @NonNull RTextView tvRate3,
      @NonNull RTextView tvRate4, @NonNull RTextView tvRate5, @NonNull RTextView tvRate6,
      @NonNull TextView tvSex, @NonNull TextView tvStar, @NonNull TextView tvVx,
      @NonNull AppCompatTextView tvZegoAvatarEdit, @NonNull AppCompatTextView tvZegoAvatarTip1,
      @NonNull AppCompatTextView tvZegoAvatarTip2) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flContainer = flContainer;
    this.ivGenderRight = ivGenderRight;
    this.ivMyVoice = ivMyVoice;
    this.ivZegoAvatar = ivZegoAvatar;
    this.labelsHobby = labelsHobby;
    this.layoutAudioRecord = layoutAudioRecord;
    this.layoutAvatar = layoutAvatar;
    this.layoutBirth = layoutBirth;
    this.layoutCollege = layoutCollege;
    this.layoutDesc = layoutDesc;
    this.layoutHobbyLabel = layoutHobbyLabel;
    this.layoutNick = layoutNick;
    this.layoutPhotos = layoutPhotos;
    this.layoutSex = layoutSex;
    this.layoutVideo = layoutVideo;
    this.layoutZegoAvatar = layoutZegoAvatar;
    this.llCollege = llCollege;
    this.llGender = llGender;
    this.llWx = llWx;
    this.llyPhoto = llyPhoto;
    this.progressBarInfo = progressBarInfo;
    this.rvPhotos = rvPhotos;
    this.titleBar = titleBar;
    this.tvAudioInfo = tvAudioInfo;
    this.tvBirth = tvBirth;
    this.tvCollege = tvCollege;
    this.tvDesc = tvDesc;
    this.tvEmptyPhoto = tvEmptyPhoto;
    this.tvInfo = tvInfo;
    this.tvInfoRate = tvInfoRate;
    this.tvLabelEmpty = tvLabelEmpty;
    this.tvNick = tvNick;
    this.tvPhotoCount = tvPhotoCount;
    this.tvPhotoVideo = tvPhotoVideo;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRate4 = tvRate4;
    this.tvRate5 = tvRate5;
    this.tvRate6 = tvRate6;
    this.tvSex = tvSex;
    this.tvStar = tvStar;
    this.tvVx = tvVx;
    this.tvZegoAvatarEdit = tvZegoAvatarEdit;
    this.tvZegoAvatarTip1 = tvZegoAvatarTip1;
    this.tvZegoAvatarTip2 = tvZegoAvatarTip2;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type FrameLayout, so callers need no
   * cast to use FrameLayout methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent, layout_ attributes on the XML root
   * have no container to resolve against, so they do not take effect.
   */
  @NonNull
  public static ActivityUserInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the XML root's layout attributes become matching LayoutParams.
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // the view bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_info_modify, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; a null parent throws here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after any attach, so if one fails, root stays added to parent while the
    // exception propagates.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 47 ids. rootView itself must be a FrameLayout or the
   * cast at the end throws ClassCastException. findChildViewById searches only rootView's children
   * and their subtrees, so an id set on rootView alone would count as missing.
   */
  @NonNull
  public static ActivityUserInfoModifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Labeled block. Each break skips the return and falls through to the error code after the
    // block, so any code after the block runs only when a lookup returned null. A label and the
    // String local below may share the name missingId because Java keeps labels in a separate
    // namespace.
    missingId: {
      // The checks run in field-declaration order. If tv_birth and tv_desc were both absent, the
      // exception would name only tv_birth, since it is checked first and the break ends the
      // block.
      id = R.id.civ_avatar;
      // The result type is inferred from the assignment target. If the id exists but holds a
      // different view class, this line throws ClassCastException instead of breaking to the
      // missing-view path.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_gender_right;
      ImageView ivGenderRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderRight == null) {
        break missingId;
      }

      id = R.id.iv_my_voice;
      ImageView ivMyVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVoice == null) {
        break missingId;
      }

      id = R.id.iv_zego_avatar;
      AppCompatImageView ivZegoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivZegoAvatar == null) {
        break missingId;
      }

      id = R.id.labels_hobby;
      LabelsView labelsHobby = ViewBindings.findChildViewById(rootView, id);
      if (labelsHobby == null) {
        break missingId;
      }

      id = R.id.layout_audio_record;
      LinearLayout layoutAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioRecord == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_birth;
      LinearLayout layoutBirth = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirth == null) {
        break missingId;
      }

      id = R.id.layout_college;
      LinearLayout layoutCollege = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollege == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layout_hobby_label;
      LinearLayout layoutHobbyLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHobbyLabel == null) {
        break missingId;
      }

      id = R.id.layout_nick;
      LinearLayout layoutNick = ViewBindings.findChildViewById(rootView, id);
      if (layoutNick == null) {
        break missingId;
      }

      id = R.id.layout_photos;
      LinearLayout layoutPhotos = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotos == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layout_zego_avatar;
      ConstraintLayout layoutZegoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutZegoAvatar == null) {
        break missingId;
      }

      // Uses the camelCase id llCollege; layout_college was already bound above under a different
      // field.
      id = R.id.llCollege;
      LinearLayout llCollege = ViewBindings.findChildViewById(rootView, id);
      if (llCollege == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.lly_photo;
      LinearLayout llyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llyPhoto == null) {
        break missingId;
      }

      id = R.id.progress_bar_info;
      ProgressBar progressBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInfo == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_info;
      TextView tvAudioInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioInfo == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_college;
      TextView tvCollege = ViewBindings.findChildViewById(rootView, id);
      if (tvCollege == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_photo;
      TextView tvEmptyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPhoto == null) {
        break missingId;
      }

      // This id and tvInfoRate are camelCase; the others in this run use underscores.
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoRate;
      TextView tvInfoRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRate == null) {
        break missingId;
      }

      id = R.id.tv_label_empty;
      TextView tvLabelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmpty == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tv_photo_video;
      TextView tvPhotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoVideo == null) {
        break missingId;
      }

      // Six near-identical checks follow; they must keep the same order as the constructor
      // parameters tvRate1 to tvRate6.
      id = R.id.tvRate1;
      RTextView tvRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tvRate2;
      RTextView tvRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tvRate3;
      RTextView tvRate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate3 == null) {
        break missingId;
      }

      id = R.id.tvRate4;
      RTextView tvRate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate4 == null) {
        break missingId;
      }

      id = R.id.tvRate5;
      RTextView tvRate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate5 == null) {
        break missingId;
      }

      id = R.id.tvRate6;
      RTextView tvRate6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate6 == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The id here is spelled tv_Star with a capital S.
      id = R.id.tv_Star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_vx;
      TextView tvVx = ViewBindings.findChildViewById(rootView, id);
      if (tvVx == null) {
        break missingId;
      }

      id = R.id.tv_zego_avatar_edit;
      AppCompatTextView tvZegoAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvZegoAvatarEdit == null) {
        break missingId;
      }

      id = R.id.tv_zego_avatar_tip1;
      AppCompatTextView tvZegoAvatarTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZegoAvatarTip1 == null) {
        break missingId;
      }

      id = R.id.tv_zego_avatar_tip2;
      AppCompatTextView tvZegoAvatarTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZegoAvatarTip2 == null) {
        break missingId;
      }

      // This line is reached only when all 47 lookups returned non-null. The FrameLayout cast is
      // checked only here, so a root of another type fails after every child was already found.
      return new ActivityUserInfoModifyBinding((FrameLayout) rootView, civAvatar, flContainer,
          ivGenderRight, ivMyVoice, ivZegoAvatar, labelsHobby, layoutAudioRecord, layoutAvatar,
          layoutBirth, layoutCollege, layoutDesc, layoutHobbyLabel, layoutNick, layoutPhotos,
          layoutSex, layoutVideo, layoutZegoAvatar, llCollege, llGender, llWx, llyPhoto,
          progressBarInfo, rvPhotos, titleBar, tvAudioInfo, tvBirth, tvCollege, tvDesc,
          tvEmptyPhoto, tvInfo, tvInfoRate, tvLabelEmpty, tvNick, tvPhotoCount, tvPhotoVideo,
          tvRate1, tvRate2, tvRate3, tvRate4, tvRate5, tvRate6, tvSex, tvStar, tvVx, tvZegoAvatarEdit,
          tvZegoAvatarTip1, tvZegoAvatarTip2);
    }
    // getResourceName turns the int id into its full name of the form <package>:id/<entry>. For
    // tv_birth, the message would end with :id/tv_birth, which tells the maintainer which view the
    // XML lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so its @NonNull result is always a fully populated
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
