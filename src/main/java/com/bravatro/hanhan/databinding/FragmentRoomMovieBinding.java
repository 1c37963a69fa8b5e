/*
 * Gives typed access to the views of the room movie screen, which is inflated straight into a
 * caller-supplied container rather than into a new root view of its own. inflate adds the layout's
 * views to the parent and then hands the parent to bind. bind looks up twelve required child views
 * by resource id in a fixed order and stores them in final fields. The first id that cannot be
 * found stops the lookup and becomes a NullPointerException naming that resource, so a binding
 * exists only when every view is present.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mcxtzhang.swipemenulib.CstViewPager;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.GiftComboView;
import com.bravatro.hanhan.avroom.widget.HeadlineView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;

import java.util.Objects;

/**
 * Holds one view reference per required id, all set once in the constructor and never reassigned.
 */
public final class FragmentRoomMovieBinding implements ViewBinding {
  /**
   * When built through inflate, this is the container the layout was inflated into, not a view
   * created by the layout; getRoot returns it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout boxUser;

  @NonNull
  public final RectLayout boxVideo;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final HeadlineView movieHeadlineV;

  @NonNull
  public final MagicIndicator movieindicator;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final DrawableCenterTextView tvEmptyMovie;

  @NonNull
  public final TextView tvOnlineNum2;

  @NonNull
  public final TextView tvPauseTip;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final CstViewPager viewpager;

  /**
   * Stores the given views as they are and does no lookup of its own, so any caller other than
   * bind must pass views that really sit under rootView.
   */
  public FragmentRoomMovieBinding(@NonNull View rootView, @NonNull ConstraintLayout boxUser,
      @NonNull RectLayout boxVideo, @NonNull MicroView microView,
      @NonNull HeadlineView movieHeadlineV, @NonNull MagicIndicator movieindicator,
      @NonNull PlayerView playerView, @NonNull RecyclerView rvMember,
      @NonNull DrawableCenterTextView tvEmptyMovie, @NonNull TextView tvOnlineNum2,
      @NonNull TextView tvPauseTip, @NonNull GiftComboView vgGiftComboView,
      @NonNull CstViewPager viewpager) {
    this.rootView = rootView;
    this.boxUser = boxUser;
    this.boxVideo = boxVideo;
    this.microView = microView;
    this.movieHeadlineV = movieHeadlineV;
    this.movieindicator = movieindicator;
    this.playerView = playerView;
    this.rvMember = rvMember;
    this.tvEmptyMovie = tvEmptyMovie;
    this.tvOnlineNum2 = tvOnlineNum2;
    this.tvPauseTip = tvPauseTip;
    this.vgGiftComboView = vgGiftComboView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent because here the views get no root of their own; this class has no
   * variant that inflates detached.
   */
  @NonNull
  public static FragmentRoomMovieBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated views to
    // parent, so after this call they are already in the caller's hierarchy.
    inflater.inflate(R.layout.fragment_room_movie, parent);
    // Binds against parent, so the lookups search everything under the parent, including views it
    // held before this inflation.
    return bind(parent);
  }

  /**
   * Can also be used on a container that already holds this layout; each lookup searches the
   * descendants of rootView, never rootView itself.
   */
  @NonNull
  public static FragmentRoomMovieBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing resource,
    // which the code after the block then reports.
    missingId: {
      id = R.id.box_user;
      ConstraintLayout boxUser = ViewBindings.findChildViewById(rootView, id);
      if (boxUser == null) {
        break missingId;
      }

      id = R.id.box_video;
      RectLayout boxVideo = ViewBindings.findChildViewById(rootView, id);
      if (boxVideo == null) {
        break missingId;
      }

      id = R.id.micro_view;
      MicroView microView = ViewBindings.findChildViewById(rootView, id);
      if (microView == null) {
        break missingId;
      }

      id = R.id.movie_headline_v;
      HeadlineView movieHeadlineV = ViewBindings.findChildViewById(rootView, id);
      if (movieHeadlineV == null) {
        break missingId;
      }

      id = R.id.movieindicator;
      MagicIndicator movieindicator = ViewBindings.findChildViewById(rootView, id);
      if (movieindicator == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_empty_movie;
      DrawableCenterTextView tvEmptyMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMovie == null) {
        break missingId;
      }

      id = R.id.tv_online_num2;
      TextView tvOnlineNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum2 == null) {
        break missingId;
      }

      id = R.id.tv_pause_tip;
      TextView tvPauseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseTip == null) {
        break missingId;
      }

      id = R.id.vg_gift_combo_view;
      GiftComboView vgGiftComboView = ViewBindings.findChildViewById(rootView, id);
      if (vgGiftComboView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CstViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new FragmentRoomMovieBinding(rootView, boxUser, boxVideo, microView, movieHeadlineV,
          movieindicator, playerView, rvMember, tvEmptyMovie, tvOnlineNum2, tvPauseTip,
          vgGiftComboView, viewpager);
    }
    // Turns the numeric id into its full resource name; for example, a missing tv_pause_tip yields
    // a name ending in id/tv_pause_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
