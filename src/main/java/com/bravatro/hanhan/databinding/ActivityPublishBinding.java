/*
 * Declares the abstract data binding for the publish layout. It has final references to the
 * layout's views, including a ViewStubProxy for a stub, and two bindable variables: a click
 * listener and a PublishVm. The static inflate and bind methods delegate to ViewDataBinding and
 * DataBindingUtil. These pick the concrete subclass for R.layout.activity_publish, which fills
 * these fields and writes the variables into the views. Overloads without a component argument use
 * DataBindingUtil's default component. The overloads that take one are marked deprecated.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.AudioBar;
import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;
import com.mellador.siyu.circle.widget.TEditText;

/**
 * Callers hold this type. The subclass produced for the layout supplies the constructor arguments
 * and implements the binding pass.
 */
public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final AudioBar audioBarPublish;

  @NonNull
  public final TEditText etContent;

  @NonNull
  public final FrameLayout flClear;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final AppCompatImageView imgTopicDelete;

  @NonNull
  public final AppCompatImageView ivBottomAt;

  @NonNull
  public final AppCompatImageView ivBottomVoice;

  @NonNull
  public final AppCompatImageView ivLocationClose;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final MaxHeightRecyclerView rvImage;

  @NonNull
  public final TextView tvBottomWhoSee;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final SuperTextView tvLocationText;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final SuperTextView tvTopic;

  @NonNull
  public final LinearLayout vgLocation;

  @NonNull
  public final AppCompatImageView videoCover;

  @NonNull
  public final View viewRecordState;

  /**
   * Wraps a ViewStub. The binding can then reach the stub's view, and any binding for the stub's
   * layout, after the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy viewTopic;

  /**
   * The listener that the subclass's binding pass attaches to the clickable views. It is set
   * through setVariable or the subclass's setter.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The view model whose fields feed the text, colors and visibility of the layout. It is null
   * until a caller assigns it.
   */
  @Bindable
  public PublishVm mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each gets a slot
   * index used by onFieldChange. The view arguments arrive in the order the subclass reads them
   * from its bindings array.
   */
  public ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioBar audioBarPublish, TEditText etContent, FrameLayout flClear, FrameLayout flVideo,
      AppCompatImageView imgTopicDelete, AppCompatImageView ivBottomAt,
      AppCompatImageView ivBottomVoice, AppCompatImageView ivLocationClose,
      AppCompatImageView ivPlayVideo, ImageView ivVideoDelete, LinearLayout llTopic,
      MaxHeightRecyclerView rvImage, TextView tvBottomWhoSee, TextView tvCancel,
      SuperTextView tvLocationText, TextView tvPublish, SuperTextView tvTopic,
      LinearLayout vgLocation, AppCompatImageView videoCover, View viewRecordState,
      ViewStubProxy viewTopic) {
    // The base class must be set up first, because it holds the root and the listener slots that
    // the subclass uses during construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBarPublish = audioBarPublish;
    this.etContent = etContent;
    this.flClear = flClear;
    this.flVideo = flVideo;
    this.imgTopicDelete = imgTopicDelete;
    this.ivBottomAt = ivBottomAt;
    this.ivBottomVoice = ivBottomVoice;
    this.ivLocationClose = ivLocationClose;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideoDelete = ivVideoDelete;
    this.llTopic = llTopic;
    this.rvImage = rvImage;
    this.tvBottomWhoSee = tvBottomWhoSee;
    this.tvCancel = tvCancel;
    this.tvLocationText = tvLocationText;
    this.tvPublish = tvPublish;
    this.tvTopic = tvTopic;
    this.vgLocation = vgLocation;
    this.videoCover = videoCover;
    this.viewRecordState = viewRecordState;
    this.viewTopic = viewTopic;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. inflateInternal builds the binding registered for
    // this layout id and returns it with the generic type set to this class.
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and root must then be
    // non-null.
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  public static ActivityPublishBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for the layout id, so view must come from
    // R.layout.activity_publish for the cast to succeed.
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
