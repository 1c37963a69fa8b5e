/*
 * Holds typed references to the views of the fragment_about_me layout and offers static factories
 * that inflate or bind that layout. The constructor receives every view already located and stores
 * each in a public final field, so callers use these fields instead of looking views up by id.
 * Both inflate and bind go through ViewDataBinding with R.layout.fragment_about_me, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.donkingliang.labels.LabelsView;
import com.ruffian.library.widget.RLinearLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.mellador.siyu.circle.widget.AudioBar;

import ru.noties.scrollable.ScrollableLayout;

/**
 * Declares no variables or setters; as an abstract ViewDataBinding it only exposes views, and a
 * concrete subclass must supply the binding logic.
 */
public abstract class FragmentAboutMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boxGuild;

  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final RoundImageView ivGuildAvatar;

  @NonNull
  public final ImageView ivGuildLv;

  @NonNull
  public final ImageView ivHobbyArrow;

  @NonNull
  public final AppCompatImageView ivMoodIcon;

  @NonNull
  public final AppCompatImageView ivMoodMore;

  @NonNull
  public final ImageView ivNoGuild;

  @NonNull
  public final ImageView ivStarSign;

  @NonNull
  public final LabelsView labelsHobby;

  @NonNull
  public final LinearLayout layoutEmo;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final ConstraintLayout layoutMoodMood;

  @NonNull
  public final ConstraintLayout layoutMoodNull;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View lineGuildAndUserInfo;

  @NonNull
  public final LinearLayout llLabelsHobby;

  @NonNull
  public final FrameLayout mFragmentContainerView;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final RLinearLayout mLlSongList;

  @NonNull
  public final SuperTextView moodBackground;

  /**
   * Despite its name, this field is a ScrollableLayout, not a NestedScrollView.
   */
  @NonNull
  public final ScrollableLayout nestedScrollView;

  @NonNull
  public final AudioBar personalVoiceBar;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final RelativeLayout rlGuild;

  @NonNull
  public final RelativeLayout rlSong;

  @NonNull
  public final RecyclerView rvSong;

  @NonNull
  public final SuperTextView stvEmo;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvCollegeEmpty;

  @NonNull
  public final TextView tvCollegeTxt;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvDynamicEmpty;

  @NonNull
  public final TextView tvGuildCount;

  @NonNull
  public final TextView tvGuildDesc;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildTitle;

  @NonNull
  public final TextView tvLabelsHobbyEmpty;

  @NonNull
  public final AppCompatTextView tvMoodText;

  @NonNull
  public final TextView tvNoGuild;

  @NonNull
  public final SuperTextView tvNullMore;

  @NonNull
  public final TextView tvPersonalSignature;

  @NonNull
  public final TextView tvSong;

  @NonNull
  public final TextView tvSongAll;

  @NonNull
  public final TextView tvSongCount;

  @NonNull
  public final TextView tvSongEmpty;

  @NonNull
  public final ShapeTextView tvSongEmptyAdd;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvVoiceEmpty;

  @NonNull
  public final TextView tvVoiceTitle;

  @NonNull
  public final FrameLayout vgMyVoice;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable slots. The views are
   * positional and unchecked, so the caller must pass them in exactly this order.
   */
  public FragmentAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boxGuild, LinearLayout flRoot, RoundImageView ivGuildAvatar,
      ImageView ivGuildLv, ImageView ivHobbyArrow, AppCompatImageView ivMoodIcon,
      AppCompatImageView ivMoodMore, ImageView ivNoGuild, ImageView ivStarSign,
      LabelsView labelsHobby, LinearLayout layoutEmo, FrameLayout layoutMood,
      ConstraintLayout layoutMoodMood, ConstraintLayout layoutMoodNull, View lineGuildAndUserInfo,
      LinearLayout llLabelsHobby, FrameLayout mFragmentContainerView, LinearLayout mLlContent,
      RLinearLayout mLlSongList, SuperTextView moodBackground, ScrollableLayout nestedScrollView,
      AudioBar personalVoiceBar, RelativeLayout rlDynamic, RelativeLayout rlGuild,
      RelativeLayout rlSong, RecyclerView rvSong, SuperTextView stvEmo, TextView tvCollege,
      TextView tvCollegeEmpty, TextView tvCollegeTxt, TextView tvDynamic, TextView tvDynamicEmpty,
      TextView tvGuildCount, TextView tvGuildDesc, TextView tvGuildName, TextView tvGuildTitle,
      TextView tvLabelsHobbyEmpty, AppCompatTextView tvMoodText, TextView tvNoGuild,
      SuperTextView tvNullMore, TextView tvPersonalSignature, TextView tvSong, TextView tvSongAll,
      TextView tvSongCount, TextView tvSongEmpty, ShapeTextView tvSongEmptyAdd, TextView tvTagTitle,
      TextView tvVoiceEmpty, TextView tvVoiceTitle, FrameLayout vgMyVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxGuild = boxGuild;
    this.flRoot = flRoot;
    this.ivGuildAvatar = ivGuildAvatar;
    this.ivGuildLv = ivGuildLv;
    this.ivHobbyArrow = ivHobbyArrow;
    this.ivMoodIcon = ivMoodIcon;
    this.ivMoodMore = ivMoodMore;
    this.ivNoGuild = ivNoGuild;
    this.ivStarSign = ivStarSign;
    this.labelsHobby = labelsHobby;
    this.layoutEmo = layoutEmo;
    this.layoutMood = layoutMood;
    this.layoutMoodMood = layoutMoodMood;
    this.layoutMoodNull = layoutMoodNull;
    this.lineGuildAndUserInfo = lineGuildAndUserInfo;
    this.llLabelsHobby = llLabelsHobby;
    this.mFragmentContainerView = mFragmentContainerView;
    this.mLlContent = mLlContent;
    this.mLlSongList = mLlSongList;
    this.moodBackground = moodBackground;
    this.nestedScrollView = nestedScrollView;
    this.personalVoiceBar = personalVoiceBar;
    this.rlDynamic = rlDynamic;
    this.rlGuild = rlGuild;
    this.rlSong = rlSong;
    this.rvSong = rvSong;
    this.stvEmo = stvEmo;
    this.tvCollege = tvCollege;
    this.tvCollegeEmpty = tvCollegeEmpty;
    this.tvCollegeTxt = tvCollegeTxt;
    this.tvDynamic = tvDynamic;
    this.tvDynamicEmpty = tvDynamicEmpty;
    this.tvGuildCount = tvGuildCount;
    this.tvGuildDesc = tvGuildDesc;
    this.tvGuildName = tvGuildName;
    this.tvGuildTitle = tvGuildTitle;
    this.tvLabelsHobbyEmpty = tvLabelsHobbyEmpty;
    this.tvMoodText = tvMoodText;
    this.tvNoGuild = tvNoGuild;
    this.tvNullMore = tvNullMore;
    this.tvPersonalSignature = tvPersonalSignature;
    this.tvSong = tvSong;
    this.tvSongAll = tvSongAll;
    this.tvSongCount = tvSongCount;
    this.tvSongEmpty = tvSongEmpty;
    this.tvSongEmptyAdd = tvSongEmptyAdd;
    this.tvTagTitle = tvTagTitle;
    this.tvVoiceEmpty = tvVoiceEmpty;
    this.tvVoiceTitle = tvVoiceTitle;
    this.vgMyVoice = vgMyVoice;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_about_me through inflateInternal; root supplies the parent for
   * layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutMeBinding>inflateInternal(inflater, R.layout.fragment_about_me, root, attachToRoot, component);
  }

  /**
   * Uses the default component and inflates with no parent.
   */
  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @Deprecated
  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutMeBinding>inflateInternal(inflater, R.layout.fragment_about_me, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one, using the default component.
   */
  public static FragmentAboutMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the lookup produces this binding type, which is why the cast is
   * needed; the view is expected to be the root of a fragment_about_me layout.
   */
  @Deprecated
  public static FragmentAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutMeBinding)bind(component, view, R.layout.fragment_about_me);
  }
}
