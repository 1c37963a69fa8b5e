/*
 * Holds twenty-one id'd views of the team PK draw dialog. These are an ImageView named image,
 * ivAvatar1 to ivAvatar8, two LinearLayouts, an SVGAImageView, a TextView named text and tvNick1
 * to tvNick8. The concrete subclass casts them out of a slot array and passes them to the
 * protected constructor in declaration order. The static inflate and bind methods all resolve
 * through R.layout.dialog_team_pk_draw. The overloads without a component use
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
 * Holds the id'd views of R.layout.dialog_team_pk_draw.
 */
public abstract class DialogTeamPkDrawBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 1, the first slot after the root.
   */
  @NonNull
  public final ImageView image;

  /**
   * ivAvatar1 to ivAvatar8 come from slots 2 to 9 in numeric order, so the digit in each name is
   * its slot minus one.
   */
  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView ivAvatar4;

  @NonNull
  public final ImageView ivAvatar5;

  @NonNull
  public final ImageView ivAvatar6;

  @NonNull
  public final ImageView ivAvatar7;

  @NonNull
  public final ImageView ivAvatar8;

  /**
   * llLeft and llRight come from slots 10 and 11.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * svga has the type SVGAImageView from com.opensource.svgaplayer, so changing its type in the
   * layout means changing this field and the subclass cast together.
   */
  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView text;

  /**
   * tvNick1 to tvNick8 come from slots 14 to 21, which puts each one at its digit plus 13.
   */
  @NonNull
  public final TextView tvNick1;

  @NonNull
  public final TextView tvNick2;

  @NonNull
  public final TextView tvNick3;

  @NonNull
  public final TextView tvNick4;

  @NonNull
  public final TextView tvNick5;

  @NonNull
  public final TextView tvNick6;

  @NonNull
  public final TextView tvNick7;

  @NonNull
  public final TextView tvNick8;

  /**
   * Parameter order is the order in which the subclass passes its slots, from image first to
   * tvNick8 last. Most neighbouring parameters share a type, so a swapped argument still compiles
   * but puts the wrong view in a field.
   */
  protected DialogTeamPkDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView ivAvatar1, ImageView ivAvatar2, ImageView ivAvatar3, ImageView ivAvatar4, ImageView ivAvatar5, ImageView ivAvatar6, ImageView ivAvatar7, ImageView ivAvatar8, LinearLayout llLeft, LinearLayout llRight, SVGAImageView svga, TextView text, TextView tvNick1, TextView tvNick2, TextView tvNick3, TextView tvNick4, TextView tvNick5, TextView tvNick6, TextView tvNick7, TextView tvNick8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.ivAvatar6 = ivAvatar6;
    this.ivAvatar7 = ivAvatar7;
    this.ivAvatar8 = ivAvatar8;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.svga = svga;
    this.text = text;
    this.tvNick1 = tvNick1;
    this.tvNick2 = tvNick2;
    this.tvNick3 = tvNick3;
    this.tvNick4 = tvNick4;
    this.tvNick5 = tvNick5;
    this.tvNick6 = tvNick6;
    this.tvNick7 = tvNick7;
    this.tvNick8 = tvNick8;
  }

  @NonNull
  public static DialogTeamPkDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default component so that inflation has a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeamPkDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTeamPkDrawBinding>inflateInternal(inflater, R.layout.dialog_team_pk_draw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeamPkDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeamPkDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned view is detached until the
    // caller adds it.
    return ViewDataBinding.<DialogTeamPkDrawBinding>inflateInternal(inflater, R.layout.dialog_team_pk_draw, null, false, component);
  }

  public static DialogTeamPkDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeamPkDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an R.layout.dialog_team_pk_draw inflation.
    return (DialogTeamPkDrawBinding)bind(component, view, R.layout.dialog_team_pk_draw);
  }
}
