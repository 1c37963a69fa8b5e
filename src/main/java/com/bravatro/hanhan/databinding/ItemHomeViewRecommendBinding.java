package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

/**
 * Abstract binding for item_home_view_recommend. It holds seventeen view references and the
 * bindable recommendInfo variable, and leaves rendering to the subclass.
 */
public abstract class ItemHomeViewRecommendBinding extends ViewDataBinding {

  // variables
  @Bindable
  public FunRoomInfo mRecommendInfo;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final ConstraintLayout clRecommendAvatar;

  @NonNull
  public final ConstraintLayout clRecommendContent;

  @NonNull
  public final ConstraintLayout clRecommendRoot;

  @NonNull
  public final AppCompatImageView derIv;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final RvSVGAImageView imgAvatarSvg;

  @NonNull
  public final RvSVGAImageView imgHomePartyPkSvg;

  @NonNull
  public final RvSVGAImageView imgPkSvg;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivAngelMark;

  @NonNull
  public final AppCompatImageView joinIv;

  @NonNull
  public final LinearLayout llMembers;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvRoomOnline;

  @NonNull
  public final TextView tvRoomOnline1;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are positional and must follow the field order. Neighbours share types (three
   * ConstraintLayouts, three RvSVGAImageViews, tvRoomOnline and tvRoomOnline1), so a swap still
   * compiles but wires the wrong view.
   */
  public ItemHomeViewRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgIv, ConstraintLayout clRecommendAvatar, ConstraintLayout clRecommendContent,
      ConstraintLayout clRecommendRoot, AppCompatImageView derIv, CircleImageView imgAvatar,
      RvSVGAImageView imgAvatarSvg, RvSVGAImageView imgHomePartyPkSvg, RvSVGAImageView imgPkSvg,
      ImageView imgTag, ImageView ivAngelMark, AppCompatImageView joinIv, LinearLayout llMembers,
      TextView tvPlay, TextView tvRoomOnline, TextView tvRoomOnline1, AppCompatTextView tvTitle) {
    // The field count is passed through unchanged. Each assignment below only stores the reference
    // it was given.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.clRecommendAvatar = clRecommendAvatar;
    this.clRecommendContent = clRecommendContent;
    this.clRecommendRoot = clRecommendRoot;
    this.derIv = derIv;
    this.imgAvatar = imgAvatar;
    this.imgAvatarSvg = imgAvatarSvg;
    this.imgHomePartyPkSvg = imgHomePartyPkSvg;
    this.imgPkSvg = imgPkSvg;
    this.imgTag = imgTag;
    this.ivAngelMark = ivAngelMark;
    this.joinIv = joinIv;
    this.llMembers = llMembers;
    this.tvPlay = tvPlay;
    this.tvRoomOnline = tvRoomOnline;
    this.tvRoomOnline1 = tvRoomOnline1;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates a view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The group that will finally hold the view hierarchy.
   * @param attachToParent Whether to attach the inflated hierarchy to the parent.
   * @return The binding.
   */
  @NonNull
  public static ItemHomeViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The group that will finally hold the view hierarchy.
   * @param attachToParent Whether to attach the inflated hierarchy to the parent.
   * @param component The bindingComponent.
   * @return The binding.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemHomeViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on item_home_view_recommend being mapped to this binding type. A different
    // mapping fails here with ClassCastException.
    return (ItemHomeViewRecommendBinding)inflateInternal(inflater, R.layout.item_home_view_recommend, parent, attachToParent, component);
  }

  /**
   * Inflates a view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The binding.
   */
  @NonNull
  public static ItemHomeViewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The bindingComponent.
   * @return The binding.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemHomeViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout params are not resolved against a container, and
    // the view comes back unattached.
    return (ItemHomeViewRecommendBinding)inflateInternal(inflater, R.layout.item_home_view_recommend, null, false, component);
  }

  /**
   * Binds the given root view into an instance of the data binding object.
   * @param root The root view of the inflated layout.
   * @return The binding.
   */
  public static ItemHomeViewRecommendBinding bind(@NonNull View root) {
    // Binds an existing hierarchy using the default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view into an instance of the data binding object.
   * @param root The root view of the inflated layout.
   * @param component The bindingComponent.
   * @return The binding.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHomeViewRecommendBinding bind(@NonNull View root, @Nullable Object component) {
    // root must be the root of an item_home_view_recommend hierarchy, or the cast fails.
    return (ItemHomeViewRecommendBinding)bind(component, root, R.layout.item_home_view_recommend);
  }
}
