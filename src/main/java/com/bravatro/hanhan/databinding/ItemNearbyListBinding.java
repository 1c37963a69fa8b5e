/*
 * Gives typed access to the nearby-user list row from item_nearby_list: avatar, name tags, gender
 * and birth tags, online state, location, greeting, content, photo list and the voice views.
 * mNearbyInfo holds the row's NearbyUserInfo and is set through the concrete subclass. The static
 * inflate and bind methods delegate to ViewDataBinding with item_nearby_list, using
 * DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AnimImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.CountDownTextView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.user.bean.NearbyUserInfo;
import com.mellador.siyu.circle.widget.SimpleAudioBar;

public abstract class ItemNearbyListBinding extends ViewDataBinding {
  @NonNull
  public final AnimImageView aivVoice;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TagsView tagsUserName;

  @NonNull
  public final TextView tagsView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvGreeting;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final CountDownTextView tvUserVoice;

  @NonNull
  public final SimpleAudioBar vgAudio;

  @Bindable
  public NearbyUserInfo mNearbyInfo;

  /**
   * The eleven views arrive already cast by the subclass, in the order of these parameters rather
   * than the order of their slots in the bindings array.
   */
  public ItemNearbyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimImageView aivVoice, AvatarView avatar, RecyclerView rvPhotos, TagsView tagsUserName,
      TextView tagsView, TextView tvContent, ImageView tvGreeting, TextView tvLocation,
      TextView tvOnlineState, CountDownTextView tvUserVoice, SimpleAudioBar vgAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivVoice = aivVoice;
    this.avatar = avatar;
    this.rvPhotos = rvPhotos;
    this.tagsUserName = tagsUserName;
    this.tagsView = tagsView;
    this.tvContent = tvContent;
    this.tvGreeting = tvGreeting;
    this.tvLocation = tvLocation;
    this.tvOnlineState = tvOnlineState;
    this.tvUserVoice = tvUserVoice;
    this.vgAudio = vgAudio;
  }

  @NonNull
  public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete row binding for item_nearby_list under the given parent, attaching it
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemNearbyListBinding>inflateInternal(inflater, R.layout.item_nearby_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is created with no parent and not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<ItemNearbyListBinding>inflateInternal(inflater, R.layout.item_nearby_list, null, false, component);
  }

  public static ItemNearbyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast relies on the layout id selecting this binding type.
    return (ItemNearbyListBinding)bind(component, view, R.layout.item_nearby_list);
  }
}
