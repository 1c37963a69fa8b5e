/*
 * Declares the data-binding base for the activity_person_video layout. It exposes fifteen final
 * view references and one bindable click listener, mClick. The inflate and bind overloads either
 * supply the default binding component or take one explicitly. Each routes into ViewDataBinding,
 * which creates the concrete binding for this layout id. The concrete subclass fills the view
 * fields through this constructor and applies mClick to its clickable views when bindings execute.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.RoundImageView;

public abstract class ActivityPersonVideoBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btnChange;

  @NonNull
  public final RTextView btnDel;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView imgDefaultVideoAdd;

  @NonNull
  public final ImageView imgImPlayVideo;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final ImageView imgVideoAdd;

  @NonNull
  public final RoundImageView imgVideoCover;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout rlNotVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVideoAdd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoState;

  /**
   * Holds the listener the layout applies to its clickable views. It is written through the
   * subclass's setClick or setVariable so that the change is marked dirty and a rebind follows.
   * Assigning the field directly triggers neither.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the layout watches. It is forwarded
   * unchanged to ViewDataBinding along with the root and component.
   */
  public ActivityPersonVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnChange, RTextView btnDel, CardView cvVideo, ImageView imgDefaultVideoAdd,
      ImageView imgImPlayVideo, ImageView imgPlayVideo, ImageView imgVideoAdd,
      RoundImageView imgVideoCover, ProgressBar loadingProgress, RelativeLayout rlNotVideo,
      RelativeLayout rlVideo, RelativeLayout rlVideoAdd, TitleBar titleBar, TextView tvTitle,
      TextView tvVideoState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnDel = btnDel;
    this.cvVideo = cvVideo;
    this.imgDefaultVideoAdd = imgDefaultVideoAdd;
    this.imgImPlayVideo = imgImPlayVideo;
    this.imgPlayVideo = imgPlayVideo;
    this.imgVideoAdd = imgVideoAdd;
    this.imgVideoCover = imgVideoCover;
    this.loadingProgress = loadingProgress;
    this.rlNotVideo = rlNotVideo;
    this.rlVideo = rlVideo;
    this.rlVideoAdd = rlVideoAdd;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvVideoState = tvVideoState;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which may be null if none has
   * been set.
   */
  @NonNull
  public static ActivityPersonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_person_video through ViewDataBinding, which chooses the concrete class for
   * that layout id. It also handles attaching to root when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonVideoBinding>inflateInternal(inflater, R.layout.activity_person_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonVideoBinding>inflateInternal(inflater, R.layout.activity_person_video, null, false, component);
  }

  /**
   * Binds an already inflated tree with the default component.
   */
  public static ActivityPersonVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind looks up the binding class registered for activity_person_video. The cast
   * relies on that lookup returning this type for the given layout id.
   */
  @Deprecated
  public static ActivityPersonVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonVideoBinding)bind(component, view, R.layout.activity_person_video);
  }
}
