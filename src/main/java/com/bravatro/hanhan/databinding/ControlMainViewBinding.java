/*
 * Binds the control_main_view layout: a CardView root and eleven required child views used for
 * playback controls, progress and duration text. bind looks up each child by id in a fixed order
 * and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first id it could not find. The inflate overloads inflate without attaching, add the
 * root to the parent only on request, and then run the same bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;

public final class ControlMainViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout flCircle;

  /**
   * This field is the project's RoundImageView, so the layout must declare that class at id
   * ivAvatar; any other type at that id throws ClassCastException in bind instead of being
   * reported missing.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNeedle;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llControlContent;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvCurDuration;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * Only stores the references and checks nothing, so code that calls it directly instead of bind
   * must supply every view itself.
   */
  public ControlMainViewBinding(@NonNull CardView rootView, @NonNull FrameLayout flCircle,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivControl, @NonNull ImageView ivGift,
      @NonNull ImageView ivLike, @NonNull ImageView ivNeedle, @NonNull ImageView ivNext,
      @NonNull LinearLayout llControlContent, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvCurDuration, @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.flCircle = flCircle;
    this.ivAvatar = ivAvatar;
    this.ivControl = ivControl;
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.ivNeedle = ivNeedle;
    this.ivNext = ivNext;
    this.llControlContent = llControlContent;
    this.pbProgress = pbProgress;
    this.tvCurDuration = tvCurDuration;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the manual addView below is the only attach,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.control_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlMainViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call. id
    // still holds the last id tried, so the error below names exactly the view that was not found.
    missingId: {
      id = R.id.fl_circle;
      // Searches the children of rootView for the id. The generic result is cast to FrameLayout on
      // assignment, so a view of another type at this id throws ClassCastException.
      FrameLayout flCircle = ViewBindings.findChildViewById(rootView, id);
      if (flCircle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivControl;
      ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_needle;
      ImageView ivNeedle = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedle == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_control_content;
      // The content row is looked up by its own id, so it must be present even though the images
      // and labels inside it are found separately.
      LinearLayout llControlContent = ViewBindings.findChildViewById(rootView, id);
      if (llControlContent == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvCurDuration;
      TextView tvCurDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDuration == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // The root cast to CardView throws ClassCastException if bind receives a view of any other
      // type.
      return new ControlMainViewBinding((CardView) rootView, flCircle, ivAvatar, ivControl, ivGift,
          ivLike, ivNeedle, ivNext, llControlContent, pbProgress, tvCurDuration, tvTotalDuration);
    }
    // getResourceName turns the numeric id into a readable name, for example
    // com.bravatro.hanhan:id/ivGift when the gift image is absent, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
