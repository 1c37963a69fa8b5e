/*
 * Holds typed references to the views of the activity_add_music_list layout together with one
 * bindable View.OnClickListener. It supplies static factories that return a binding of this type,
 * either by inflating that layout or by attaching to a view already inflated from it. The view
 * fields are final and assigned once in the constructor. The listener is the only field that
 * changes afterwards: it is written through the abstract setClick and read back with getClick.
 * Every factory that takes no component forwards to its deprecated counterpart with
 * DataBindingUtil's default component, so both paths end in the same ViewDataBinding call for this
 * layout id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

/**
 * Abstract because setClick has no body here; the concrete subclass stores the listener and
 * applies it to the views.
 */
public abstract class ActivityAddMusicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMusicBtn;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout emptyBg;

  @NonNull
  public final ImageView emptyLayoutMusicAdd;

  @NonNull
  public final TextView emptyLayoutMusicAddTv;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final LinearLayout llPlayerMusicDelete;

  @NonNull
  public final TextView modifyMusicDone;

  @NonNull
  public final TextView modifyMusicSelectAll;

  @NonNull
  public final ImageView musicAdjustVoice;

  @NonNull
  public final LinearLayout musicBoxLayout;

  @NonNull
  public final ImageView musicPlayPauseBtn;

  @NonNull
  public final LinearLayout musicPlayerContent;

  @NonNull
  public final ImageView musicPlayerIv;

  @NonNull
  public final SVGAImageView musicPlayerRsiv;

  @NonNull
  public final ImageView playAllMusicIv;

  @NonNull
  public final TextView playAllMusicTv;

  @NonNull
  public final ImageView playMusicEditIv;

  @NonNull
  public final ImageView playerMusicDeleteIv;

  @NonNull
  public final TextView playerMusicDeleteTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMusicInfo;

  @NonNull
  public final RelativeLayout rlMusicOperaBatch;

  @NonNull
  public final RelativeLayout rlMyMusicTitle;

  @NonNull
  public final TextView songName;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View transparentView;

  @Bindable
  public View.OnClickListener mClick;

  /**
   * Each view argument is stored unchanged in the field of the same name, so callers must pass
   * them in exactly this parameter order; _localFieldCount goes to ViewDataBinding as the number
   * of observable fields the binding tracks.
   */
  public ActivityAddMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMusicBtn, TextView artistName, ImageView backBtn, LinearLayout emptyBg,
      ImageView emptyLayoutMusicAdd, TextView emptyLayoutMusicAddTv, ImageView imageBg,
      LinearLayout llPlayerMusicDelete, TextView modifyMusicDone, TextView modifyMusicSelectAll,
      ImageView musicAdjustVoice, LinearLayout musicBoxLayout, ImageView musicPlayPauseBtn,
      LinearLayout musicPlayerContent, ImageView musicPlayerIv, SVGAImageView musicPlayerRsiv,
      ImageView playAllMusicIv, TextView playAllMusicTv, ImageView playMusicEditIv,
      ImageView playerMusicDeleteIv, TextView playerMusicDeleteTv, RecyclerView recyclerView,
      RelativeLayout rlMusicInfo, RelativeLayout rlMusicOperaBatch, RelativeLayout rlMyMusicTitle,
      TextView songName, RelativeLayout titleLayout, View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMusicBtn = addMusicBtn;
    this.artistName = artistName;
    this.backBtn = backBtn;
    this.emptyBg = emptyBg;
    this.emptyLayoutMusicAdd = emptyLayoutMusicAdd;
    this.emptyLayoutMusicAddTv = emptyLayoutMusicAddTv;
    this.imageBg = imageBg;
    this.llPlayerMusicDelete = llPlayerMusicDelete;
    this.modifyMusicDone = modifyMusicDone;
    this.modifyMusicSelectAll = modifyMusicSelectAll;
    this.musicAdjustVoice = musicAdjustVoice;
    this.musicBoxLayout = musicBoxLayout;
    this.musicPlayPauseBtn = musicPlayPauseBtn;
    this.musicPlayerContent = musicPlayerContent;
    this.musicPlayerIv = musicPlayerIv;
    this.musicPlayerRsiv = musicPlayerRsiv;
    this.playAllMusicIv = playAllMusicIv;
    this.playAllMusicTv = playAllMusicTv;
    this.playMusicEditIv = playMusicEditIv;
    this.playerMusicDeleteIv = playerMusicDeleteIv;
    this.playerMusicDeleteTv = playerMusicDeleteTv;
    this.recyclerView = recyclerView;
    this.rlMusicInfo = rlMusicInfo;
    this.rlMusicOperaBatch = rlMusicOperaBatch;
    this.rlMyMusicTitle = rlMyMusicTitle;
    this.songName = songName;
    this.titleLayout = titleLayout;
    this.transparentView = transparentView;
  }

  /**
   * The implementation both updates mClick and schedules a rebind, and executeBindings only
   * rewires views when its dirty bits are set, so assigning mClick directly would leave the views
   * holding the old listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityAddMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through untyped; inflateInternal inflates
   * R.layout.activity_add_music_list and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static ActivityAddMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMusicListBinding>inflateInternal(inflater, R.layout.activity_add_music_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and has no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityAddMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMusicListBinding>inflateInternal(inflater, R.layout.activity_add_music_list, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from activity_add_music_list rather than
   * inflating a new one.
   */
  public static ActivityAddMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this type.
    return (ActivityAddMusicListBinding)bind(component, view, R.layout.activity_add_music_list);
  }
}
