/*
 * Holds eleven id'd views of the team PK win dialog: ivAvatar1 to ivAvatar4, a LinearLayout, an
 * SVGAImageView, a TextView named text and tvNick1 to tvNick4. The concrete subclass fills these
 * final fields through the protected constructor in declaration order. All static inflate and bind
 * methods resolve through R.layout.dialog_team_pk_win. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the id'd views of R.layout.dialog_team_pk_win.
 */
public abstract class DialogTeamPkWinBinding extends ViewDataBinding {
  /**
   * ivAvatar1 to ivAvatar4 come from slots 1 to 4, so the digit in each name equals its slot.
   */
  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView ivAvatar4;

  /**
   * llAvatar comes from slot 5, which sits between the avatar images and svga.
   */
  @NonNull
  public final LinearLayout llAvatar;

  /**
   * This SVGAImageView comes from com.opensource.svgaplayer, and its type must match the subclass
   * cast at slot 6.
   */
  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView text;

  /**
   * tvNick1 to tvNick4 come from slots 8 to 11, so each one sits at its digit plus 7.
   */
  @NonNull
  public final TextView tvNick1;

  @NonNull
  public final TextView tvNick2;

  @NonNull
  public final TextView tvNick3;

  @NonNull
  public final TextView tvNick4;

  /**
   * The four avatar parameters and the five TextView parameters share their types, so a swap among
   * them still compiles but binds the wrong view. The order must follow the subclass's slots.
   */
  protected DialogTeamPkWinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar1, ImageView ivAvatar2, ImageView ivAvatar3, ImageView ivAvatar4, LinearLayout llAvatar, SVGAImageView svga, TextView text, TextView tvNick1, TextView tvNick2, TextView tvNick3, TextView tvNick4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.llAvatar = llAvatar;
    this.svga = svga;
    this.text = text;
    this.tvNick1 = tvNick1;
    this.tvNick2 = tvNick2;
    this.tvNick3 = tvNick3;
    this.tvNick4 = tvNick4;
  }

  @NonNull
  public static DialogTeamPkWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default component so that inflation has a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeamPkWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTeamPkWinBinding>inflateInternal(inflater, R.layout.dialog_team_pk_win, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeamPkWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeamPkWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot return a detached view, which the caller must add to a
    // hierarchy.
    return ViewDataBinding.<DialogTeamPkWinBinding>inflateInternal(inflater, R.layout.dialog_team_pk_win, null, false, component);
  }

  public static DialogTeamPkWinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeamPkWinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an R.layout.dialog_team_pk_win inflation.
    return (DialogTeamPkWinBinding)bind(component, view, R.layout.dialog_team_pk_win);
  }
}
