/*
 * Exposes seven id'd views of the dialog_guide_video layout, including an ExoPlayer PlayerView,
 * and one bindable click listener, together with static factories that inflate or bind the layout.
 * A caller inflates the layout and passes a listener to setClick. The subclass then hands that
 * listener to several of these views on its next binding pass and leaves the rest to the caller.
 * getClick returns only the stored field, so it reflects the last setClick call even before the
 * pass runs.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds the id'd views of R.layout.dialog_guide_video and its variables.
 */
public abstract class DialogGuideVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgRemote;

  @NonNull
  public final ImageView imgTopLeft;

  @NonNull
  public final ImageView imgTopRight;

  /**
   * The binding only holds this view; attaching a player to it is up to the caller.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvTime;

  /**
   * One listener is shared by every view it is bound to, so it must tell the views apart, for
   * example by view id.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow the field order, which is alphabetical. The subclass must pass the slots in
   * that same order, since the five ImageView parameters would be swapped silently if misordered.
   */
  protected DialogGuideVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, ImageView imgPlay, ImageView imgRemote, ImageView imgTopLeft, ImageView imgTopRight, PlayerView playerView, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgPlay = imgPlay;
    this.imgRemote = imgRemote;
    this.imgTopLeft = imgTopLeft;
    this.imgTopRight = imgTopRight;
    this.playerView = playerView;
    this.tvTime = tvTime;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuideVideoBinding>inflateInternal(inflater, R.layout.dialog_guide_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuideVideoBinding>inflateInternal(inflater, R.layout.dialog_guide_video, null, false, component);
  }

  public static DialogGuideVideoBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_guide_video root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGuideVideoBinding)bind(component, view, R.layout.dialog_guide_video);
  }
}
