/*
 * Declares the four views and the bindable rank bean of the item_fm_push_ranking layout, together
 * with static entry points that inflate or bind it through the data binding library. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding, which builds the concrete binding, and
 * the result is cast back to this type.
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
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.bean.FmRoomPushRankBean;

public abstract class ItemFmPushRankingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvName;

  /**
   * Assigning this field directly has no side effect. setFmRankBean in the concrete subclass also
   * marks the binding dirty and requests a rebind.
   */
  @Bindable
  public FmRoomPushRankBean mFmRankBean;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the concrete
   * subclass passes 0.
   */
  public ItemFmPushRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgAvatar, ImageView imgRank, TextView tvCharm, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgRank = imgRank;
    this.tvCharm = tvCharm;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFmPushRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFmPushRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library creates for this layout.
    return ViewDataBinding.<ItemFmPushRankingBinding>inflateInternal(inflater, R.layout.item_fm_push_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFmPushRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFmPushRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view tree is returned unattached.
    return ViewDataBinding.<ItemFmPushRankingBinding>inflateInternal(inflater, R.layout.item_fm_push_ranking, null, false, component);
  }

  public static ItemFmPushRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFmPushRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can match the view to this binding type, and the
    // result is cast back.
    return (ItemFmPushRankingBinding)bind(component, view, R.layout.item_fm_push_ranking);
  }
}
